/*
 * Robolectric tests run RewardVideoHelper's Pangolin and Tencent reward-video flows through SDK
 * classes that load and play at once on the calling thread. Each test then checks the toasts, the
 * log lines under the RewardVideoHelper tag, and that the activity passed in is finishing. Each
 * flow is run online on one activity and offline on a second, because the first is already
 * finishing after its online run.
 */
package com.drarerix.film.ad.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoHelperTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Kept apart from activity so that isFinishing on the offline run cannot pass only because the
     * online run already finished the activity.
     */
    private final Activity offlineActivity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RewardVideoHelper helper = RewardVideoHelper.create(activity);

    private void cutNetwork() {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static boolean logged(String start) {
        // Matches by prefix, so the tests depend only on the start of each log message.
        return ShadowLog.getLogsForTag("RewardVideoHelper").stream().anyMatch(log -> log.msg.startsWith(start));
    }

    @Test
    public void pangolinRewardVideoRewardsThenFinishesAndFailsOffline() {
        helper.loadRewardVideoPangolin(activity);
        assertEquals("加载中，请稍后", ShadowToast.getTextOfLatestToast());
        // The Pangolin reward callback reports back the amount and name set on the helper's AdSlot
        // with verify true, so this expects 3 and 金币 there.
        assertTrue(logged("pangolin onRewardVerify verify:true amount:3 name:金币"));
        assertTrue(activity.isFinishing());

        cutNetwork();
        helper.loadRewardVideoPangolin(offlineActivity);
        // Offline, the load's onError must lead to this toast in place of the loading one.
        assertEquals("视频加载失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        // The activity is expected to be finishing after a failed load just as after a played
        // video.
        assertTrue(offlineActivity.isFinishing());
    }

    @Test
    public void tencentRewardVideoRewardsThenFinishesAndFailsOffline() {
        helper.loadRewardVideoTencent(activity);
        // The Tencent playback calls onReward between show and close, so this log line must
        // appear.
        assertTrue(logged("tencent onReward"));
        assertTrue(activity.isFinishing());

        cutNetwork();
        helper.loadRewardVideoTencent(offlineActivity);
        // The offline Tencent load calls onError with no network, and the helper must log it.
        assertTrue(logged("tencent onError"));
        assertTrue(offlineActivity.isFinishing());
    }
}
