/*
 * Lazily creates one TTAdManager shared by every caller; get is synchronized, so two threads
 * making the first call at the same time still create only one.
 */
package com.drarerix.film.ad.config;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * 穿山甲广告管理，整个进程只有一个TTAdManager，第一次使用时创建
 */
public class TTAdManagerHolder {

    private static TTAdManager ttAdManager;

    public static synchronized TTAdManager get() {
        if (ttAdManager == null) {
            ttAdManager = new TTAdManager();
        }
        return ttAdManager;
    }
}
