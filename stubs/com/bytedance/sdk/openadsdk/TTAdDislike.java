/* Stand-in for the Pangolin (穿山甲) ad SDK: only what the ad helpers call, no ad service behind it. */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
