/* Stand-in for the Pangolin (穿山甲) ad SDK: only what the ad helpers call, no ad service behind it. */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {

    int INTERACTION_TYPE_DOWNLOAD = 4;

    int VERTICAL = 1;
}
