/* Stand-in for the Tencent GDT (优量汇) ad SDK: only what the ad helpers call, no ad service behind it. */
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.net.ConnectivityManager;

import com.qq.e.comm.util.AdError;

/** Loads and plays a placeholder video at once, on the calling thread; with no network the load fails. */
public class RewardVideoAD {

    private final Context context;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAD() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager.getActiveNetworkInfo() == null) {
            listener.onError(new AdError(-1, "no network"));
            return;
        }
        listener.onADLoad();
        listener.onVideoCached();
    }

    public void showAD() {
        listener.onADShow();
        listener.onADExpose();
        listener.onReward();
        listener.onVideoComplete();
        listener.onADClose();
    }
}
