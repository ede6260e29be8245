/* Stand-in for the Tencent GDT (优量汇) ad SDK: only what the ad helpers call, no ad service behind it. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** A solid placeholder with the word 广告, sized from the request. */
public class NativeExpressADView extends TextView {

    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, ADSize adSize, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(adSize.width < 0 ? adSize.width : (int) (adSize.width * density),
                adSize.height < 0 ? adSize.height : (int) (adSize.height * density)));
        setText("广告");
        setTextColor(Color.BLACK);
        setBackgroundColor(0xFFBBDEFB);
        setGravity(Gravity.CENTER);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NativeExpressADView.this.listener.onADClicked(NativeExpressADView.this);
            }
        });
    }

    public void render() {
        listener.onRenderSuccess(this);
    }
}
