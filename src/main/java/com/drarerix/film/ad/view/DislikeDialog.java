/*
 * Builds a plain dialog with one clickable text row per dislike reason, stacked vertically;
 * clicking a row passes that reason to the registered listener and then closes the dialog. The
 * listener must be set through setOnDislikeItemClick before any row can be clicked, because the
 * click handler calls it directly.
 */
package com.drarerix.film.ad.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.List;

/**
 * 自定义dislike弹窗，列出广告的不喜欢原因，点击一项后回调并关闭
 */
public class DislikeDialog extends Dialog {

    /**
     * Read when a row is clicked, not when the rows are built, so it may be set after
     * construction.
     */
    private OnDislikeItemClick onDislikeItemClick;

    public DislikeDialog(Context context, List<FilterWord> words) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // An empty list gives a dialog with no rows; word is final so each row's handler keeps its
        // own reason.
        for (final FilterWord word : words) {
            TextView item = new TextView(context);
            item.setText(word.getName());
            // setPadding takes raw pixels, so this spacing is not scaled by screen density.
            item.setPadding(40, 30, 40, 30);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDislikeItemClick.onItemClick(word);
                    // Runs after the callback, so the listener sees the reason while the dialog is
                    // still showing.
                    dismiss();
                }
            });
            layout.addView(item);
        }
        setContentView(layout);
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }
}
