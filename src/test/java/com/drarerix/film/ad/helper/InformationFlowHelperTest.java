/*
 * Robolectric tests drive InformationFlowHelper's Pangolin and Tencent information-flow methods
 * and check the ad slot's visibility and child count afterwards. The SDK classes on the test
 * classpath load and render at once on the calling thread, so each result can be asserted straight
 * after the call. Losing the network is simulated by clearing the active network info, which makes
 * the next load report an error.
 */
package com.drarerix.film.ad.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class InformationFlowHelperTest {

    /**
     * JUnit builds a new test instance per method, so each test gets a fresh activity, slot and
     * helper.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout slot = new FrameLayout(activity);
    private final InformationFlowHelper helper = InformationFlowHelper.create(activity);

    /**
     * Both SDKs' loads check for a null active network, so after this every load goes down the
     * error path.
     */
    private void cutNetwork() {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void pangolinInfoFlowShowsOneAdUntilDislikedAndNoneOffline() {
        helper.showPangolinInfoFlow(slot, activity, 350, 200);
        // Loading twice into the same slot must replace the ad, not add one: the count below stays
        // 1.
        helper.showPangolinInfoFlow(slot, activity, 350, 200);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(1, slot.getChildCount());

        ArrayList<View> close = new ArrayList<>();
        slot.findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_TEXT);
        // The slot empties at once only if 关闭 reaches the dislike callback directly; had the
        // helper set a dislike dialog on the ad, this click would just open it.
        close.get(0).performClick();
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());

        // After a dislike the same slot must accept and show a new ad.
        helper.showPangolinInfoFlow(slot, activity, 350, 200);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(1, slot.getChildCount());

        cutNetwork();
        helper.showPangolinInfoFlow(slot, activity, 350, 200);
        // An offline load must leave the slot empty, dropping the ad shown before; visibility is
        // not checked here.
        assertEquals(0, slot.getChildCount());
    }

    @Test
    public void tencentInfoFlowShowsOneAdAndNoneOffline() {
        // Starting hidden checks that the Tencent path makes the slot visible itself.
        slot.setVisibility(View.GONE);
        helper.showTencentInfoFlow(slot, activity);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(1, slot.getChildCount());

        // A fresh slot, so an empty count proves only that the offline load added nothing.
        FrameLayout offlineSlot = new FrameLayout(activity);
        cutNetwork();
        helper.showTencentInfoFlow(offlineSlot, activity);
        assertEquals(0, offlineSlot.getChildCount());
    }

    @Test
    public void destroyReleasesTheShownPangolinAd() {
        helper.showPangolinInfoFlow(slot, activity, 350, 200);
        // The Pangolin ad's destroy takes its view out of its parent, so the slot must end up with
        // no children.
        helper.destroy();
        assertEquals(0, slot.getChildCount());
    }
}
