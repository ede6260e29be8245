/*
 * Loads and plays a rewarded video from one of two ad SDKs for a host Activity, and finishes that
 * Activity when loading fails, the ad closes or playback errors. loadRewardVideoPangolin creates a
 * TTAdNative on each call and requests an ad. onRewardVideoAdLoad stores the ad in
 * mttRewardVideoAd and attaches interaction and download listeners, and onRewardVideoCached shows
 * it, so the load callback has to come before the cached one. loadRewardVideoTencent keeps its
 * RewardVideoAD in a field so that onVideoCached can call showAD(). Rewards from either SDK are
 * only logged.
 */
package com.drarerix.film.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.drarerix.film.ad.config.TTAdManagerHolder;
import com.drarerix.film.ad.util.Constants;
import com.drarerix.film.ad.util.Logger;
import com.drarerix.film.ad.util.Tool;

/**
 * 激励视频广告
 */
public class RewardVideoHelper {

    private String TAG = "RewardVideoHelper";

    /**
     * Shared instance made by create(); it keeps the Context from the first call.
     */
    private static RewardVideoHelper instance;

    private final Context context;

    /**
     * Replaced on each loadRewardVideoPangolin call rather than created in the constructor.
     */
    private TTAdNative mTTAdNative;

    private RewardVideoAD rewardVideoAD;

    /**
     * Holds the loaded ad only between onRewardVideoAdLoad and onRewardVideoCached; it is cleared
     * once the ad is shown.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Reset to false by onIdle, so onDownloadActive logs once per download cycle instead of on
     * every progress update.
     */
    private boolean mHasShowDownloadActive;

    public RewardVideoHelper(Context context) {
        this.context = context;
    }

    /**
     * Double-checked lazy creation: later calls return the first helper and ignore their context.
     */
    public static RewardVideoHelper create(Context context) {
        if (instance == null) {
            synchronized (RewardVideoHelper.class) {
                if (instance == null) {
                    instance = new RewardVideoHelper(context);
                }
            }
        }

        return instance;
    }

    /**
     * 穿山甲 激励视频广告
     */
    public void loadRewardVideoPangolin(final Activity activity) {
        //创建TTAdNative对象
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
        // A new loader is created on each load, unlike the feed helper, which creates one per
        // instance.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        //创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                 .setCodeId(Constants.PANGOLIN_VIDEO_ID) //广告位ID
                .setSupportDeepLink(true) //是否支持deeplink跳转
                .setImageAcceptedSize(1080, 1920) //模板广告需要设置期望个性化模板广告的大小
                .setRewardName("金币") // 奖励的名称  用于服务器回调
                .setRewardAmount(3)  //奖励的数量   用于服务器回调
                .setUserID(Tool.getIMEI(context))//用户id   用于服务器回调
                .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();

        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Toast.makeText(context, "视频加载失败，请稍后再试", Toast.LENGTH_SHORT).show();
                // With no ad to show, the host activity is closed after the toast.
                activity.finish();
            }

            //视频资源缓存到本地的回调，在此回调后播放视频
            @Override
            public void onRewardVideoCached() {
                if (mttRewardVideoAd != null) {
                    mttRewardVideoAd.showRewardVideoAd(activity);
                    // The field is cleared so that a repeated cached callback cannot show the same
                    // ad twice. Without a stored ad, the else branch closes the host.
                    mttRewardVideoAd = null;
                } else {
                    Toast.makeText(context, "请先加载广告", Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
            }

            //视频广告素材加载到之后，就会触发该回调
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Toast.makeText(context, "加载中，请稍后", Toast.LENGTH_SHORT).show();
                Logger.outPut(TAG, "pangolin onRewardVideoAdLoad");
                // Stored before the listeners are set so that onRewardVideoCached can find it.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Logger.outPut(TAG, "pangolin onAdShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Logger.outPut(TAG, "pangolin onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        Logger.outPut(TAG, "pangolin onAdClose");
                        // Closing the ad also closes the host activity.
                        activity.finish();
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger.outPut(TAG, "pangolin onVideoComplete");
                    }

                    @Override
                    public void onVideoError() {
                        Logger.outPut(TAG, "pangolin onVideoError");
                        activity.finish();
                    }

                    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // The verification result is only logged; no reward is granted in this
                        // class.
                        Logger.outPut(TAG, "pangolin onRewardVerify verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName);
                    }

                    @Override
                    public void onSkippedVideo() {
                        Logger.outPut(TAG, "pangolin onSkippedVideo");
                    }

                });

                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // Only the first active-progress callback after idle logs; later progress
                        // updates for the same download are skipped.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            Logger.outPut(TAG, "pangolin onDownloadActive");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Logger.outPut(TAG, "pangolin onDownloadPaused");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Logger.outPut(TAG, "pangolin onDownloadFailed");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Logger.outPut(TAG, "pangolin onDownloadFinished");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Logger.outPut(TAG, "pangolin onInstalled");
                    }
                });
            }
        });
    }

    /**
     * 腾讯 激励视频广告
     */
    public void loadRewardVideoTencent(final Activity activity) {
        // Assigned to a field because onVideoCached calls showAD() on it; each call replaces the
        // previous ad object.
        rewardVideoAD = new RewardVideoAD(context, "YOUR_GDT_APP_ID", "YOUR_GDT_REWARD_POS_ID", new RewardVideoADListener() {

            /**
             * 广告加载成功
             */
            @Override
            public void onADLoad() {
                Logger.outPut(TAG, "tencent onADLoad");
            }

            /**
             * 视频素材加载完成，开始播放
             */
            @Override
            public void onVideoCached() {
                Logger.outPut(TAG, "tencent onVideoCached");
                // Playback starts as soon as the video is cached. The field is already set at this
                // point because loading begins only at loadAD() below.
                rewardVideoAD.showAD();
            }

            /**
             * 广告展示
             */
            @Override
            public void onADShow() {
                Logger.outPut(TAG, "tencent onADShow");
            }

            /**
             * 广告曝光
             */
            @Override
            public void onADExpose() {
                Logger.outPut(TAG, "tencent onADExpose");
            }

            /**
             * 广告激励有效
             */
            @Override
            public void onReward() {
                // The reward is only logged here.
                Logger.outPut(TAG, "tencent onReward");
            }

            /**
             * 点击广告
             */
            @Override
            public void onADClick() {
                Logger.outPut(TAG, "tencent onADClick");
            }

            /**
             * 视频播放结束
             */
            @Override
            public void onVideoComplete() {
                Logger.outPut(TAG, "tencent onVideoComplete");
            }

            /**
             * 广告关闭
             */
            @Override
            public void onADClose() {
                Logger.outPut(TAG, "tencent onADClose");
                activity.finish();
            }

            /**
             * 广告错误
             *
             * @param adError 错误原因
             */
            @Override
            public void onError(AdError adError) {
                Logger.outPut(TAG, "tencent onError :" + adError.getErrorCode() + " ~ " + adError.getErrorMsg());
                // Any error closes the host activity, just as closing the ad does.
                activity.finish();
            }
        });
        // Loading starts only after the field is assigned, so every callback can safely use
        // rewardVideoAD.
        rewardVideoAD.loadAD();
    }

}
