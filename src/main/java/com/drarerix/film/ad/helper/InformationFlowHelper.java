/*
 * Loads one native express feed ad into a FrameLayout supplied by the caller, using either of two
 * ad SDKs, and wires its callbacks to show or hide that layout. showPangolinInfoFlow builds an
 * AdSlot and loads through the TTAdNative created in the constructor. It keeps the first returned
 * ad in mExpressTTAd, and bindAdListener and bindDislike attach listeners before render(). The
 * view is added to the layout only when rendering succeeds, and a dislike choice clears and hides
 * the layout. showTencentInfoFlow instead builds a new NativeExpressAD on each call, and destroy()
 * releases only the ad held in mExpressTTAd.
 */
package com.drarerix.film.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.drarerix.film.ad.config.TTAdManagerHolder;
import com.drarerix.film.ad.util.Constants;
import com.drarerix.film.ad.util.Logger;
import com.drarerix.film.ad.view.DislikeDialog;

import java.util.List;

/**
 * 信息流广告
 * 包括穿山甲的模板信息流广告
 * 腾讯优量汇信息流广告
 */
public class InformationFlowHelper {

    private String TAG = "InformationFlowHelper";

    /**
     * Shared instance, set once by create() and held statically, so it keeps the Context passed on
     * the first call.
     */
    private static InformationFlowHelper instance;

    private final Context context;

    private final TTAdNative mTTAdNative;

    private TTNativeExpressAd mExpressTTAd;     //穿山甲信息流广告
    private TTNativeExpressAd mExpressTTAd1;     //穿山甲信息流广告
    private TTNativeExpressAd mExpressTTAd2;     //穿山甲信息流广告
    private TTNativeExpressAd mExpressTTAd3;     //穿山甲信息流广告

    /**
     * Set on the first onDownloadActive of a download-type ad; nothing in this class sets it back
     * to false.
     */
    private boolean mExpressHasShowDownloadActive = false;//避免广告条的下载状态重复触发

    /**
     * The TTAdNative loader is created once per helper here, so every showPangolinInfoFlow call on
     * the singleton reuses it.
     */
    public InformationFlowHelper(Context context) {
        this.context = context;
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        TTAdManagerHolder.get().requestPermissionIfNecessary(this.context);
    }

    /**
     * Double-checked lazy creation: the first caller's context is used, and later calls get the
     * same helper whatever context they pass.
     */
    public static InformationFlowHelper create(Context context) {
        if (instance == null) {
            synchronized (InformationFlowHelper.class) {
                if (instance == null) {
                    instance = new InformationFlowHelper(context);
                }
            }
        }

        return instance;
    }


    /**
     * 穿山甲模板信息流
     *
     * @param width  宽
     * @param height 高
     */
    public void showPangolinInfoFlow(final FrameLayout adLayout, final Activity activity, float width, float height) {
        Logger.outPut(TAG, "showPangolinInfoFlow");
        // The layout is cleared before loading starts, so if the load fails or returns an empty
        // list it stays empty.
        adLayout.removeAllViews();
        // The express view size comes from the caller's width and height, the image size is fixed
        // at 640 by 320, and one ad is requested.
        final AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.PANGOLIN_INFO_FLOW_ID_ALL)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .setImageAcceptedSize(640, 320)
                .build();

        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() <= 0) {
                    return;
                }
                // Only the first ad is used. The ad it replaces is destroyed first, so destroy()
                // is left with only the most recent one.
                if (mExpressTTAd != null) {
                    mExpressTTAd.destroy();
                }
                mExpressTTAd = ads.get(0);
                bindAdListener(mExpressTTAd, adLayout, activity);
                // The view reaches the layout only through onRenderSuccess, which is why the
                // listeners are bound before render() is called.
                mExpressTTAd.render();
            }

            @Override
            public void onError(int code, String message) {
                // Failures are only logged; the layout keeps whatever visibility it had, with no
                // views in it.
                Logger.outPut(TAG, "onError ： code = " + code + " message = " + message);
            }
        });

    }

    /**
     * Attaches the render, dislike and, for download-type ads only, download listeners to one ad;
     * the layout and activity are captured for later callbacks.
     */
    private void bindAdListener(TTNativeExpressAd ad, final FrameLayout adLayout, final Activity activity) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                Log.e(TAG, " pangolin onAdClicked");
            }

            @Override
            public void onAdShow(View view, int i) {
                Log.e(TAG, " pangolin onAdShow");
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                Log.e(TAG, " pangolin onRenderFail : code = " + code + " message = " + message);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e(TAG, " pangolin onRenderSuccess");
                // The layout is cleared again because this callback runs after the earlier clear
                // in showPangolinInfoFlow, so the layout ends up holding only this view.
                adLayout.removeAllViews();
                adLayout.addView(view);      //  渲染成功后在添加view
                // The layout may have been set to GONE by an earlier dislike, so it is made
                // visible again for each newly rendered ad.
                adLayout.setVisibility(View.VISIBLE);
            }
        });
        // Passing false selects the SDK's default dislike popup rather than DislikeDialog.
        bindDislike(ad, false, activity, adLayout);
        // Ads that are not download-type return here without a download listener.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }

        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mExpressHasShowDownloadActive) {
                    mExpressHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }
        });

    }

    /**
     * 设置dislike弹窗
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle, final Activity activity, final FrameLayout adLayout) {
        // The custom branch needs filter words; with none, it returns and the ad gets no dislike
        // handling at all.
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(context, words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //屏蔽广告
                    adLayout.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                //用户选择不喜欢原因后，移除广告展示
                adLayout.removeAllViews();
                adLayout.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 腾讯，优量汇信息流广告
     */
    public void showTencentInfoFlow(final FrameLayout adLayout, final Activity activity) {
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT); // 消息流中用AUTO_HEIGHT
        // The NativeExpressAD is a local created on each call and is not kept in a field, so
        // destroy() does not release it.
        NativeExpressAD nativeExpressAD = new NativeExpressAD(context, adSize, "YOUR_GDT_APP_ID",      //应用ID
                "",   //广告位ID
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onNoAD(AdError adError) {
                        Log.e(TAG, "tencent NoAD : code " + adError.getErrorCode() + " message = " + adError.getErrorMsg());
                    }

                    @Override
                    public void onADLoaded(List<NativeExpressADView> list) {
                        Log.e(TAG, "tencent onADLoaded = " + list.size());
                        // Only the first view is used. It is rendered and added in this same
                        // callback, whereas the other SDK path waits for its render-success
                        // callback.
                        if (list != null && list.size() > 0) {
                            adLayout.setVisibility(View.VISIBLE);
                            NativeExpressADView nativeExpressADView = list.get(0);
                            adLayout.removeAllViews();
                            nativeExpressADView.render();
                            adLayout.addView(nativeExpressADView);
                        }
                    }

                    @Override
                    public void onRenderFail(NativeExpressADView nativeExpressADView) {
                        Log.e(TAG, "tencent onRenderFail");
                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                        Log.e(TAG, "tencent onRenderSuccess");
                    }

                    @Override
                    public void onADExposure(NativeExpressADView nativeExpressADView) {
                        Log.e(TAG, "tencent onADExposure");
                    }

                    @Override
                    public void onADClicked(NativeExpressADView nativeExpressADView) {
                        Log.e(TAG, "tencent onADClicked");
                    }

                    @Override
                    public void onADClosed(NativeExpressADView nativeExpressADView) {
                        Log.e(TAG, "tencent onADClosed");
                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                        Log.e(TAG, "tencent onADLeftApplication");
                    }

                    @Override
                    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
                        Log.e(TAG, "tencent onADOpenOverlay");
                    }

                    @Override
                    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
                        Log.e(TAG, "tencent onADCloseOverlay");
                    }
                });
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS) // 任何网络环境下都自动播放视频
                .setAutoPlayMuted(true) // 自动播放时为静音
                .build());
        // Requests a single ad; the result arrives in onADLoaded or onNoAD.
        nativeExpressAD.loadAD(1);
    }


    /**
     * Only the most recent ad from showPangolinInfoFlow is released; ads it replaced were
     * destroyed when they were swapped out.
     */
    public void destroy() {
        if (mExpressTTAd != null) {
            mExpressTTAd.destroy();
        }
    }

}
