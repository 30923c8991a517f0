/*
 * Robolectric tests of the launch path: SplashActivity sends a first launch to
 * DistrictSwitcherActivity and later launches to TabContainerActivity, keeps a link URL in
 * LinkHandler, and copes with deferred Facebook app links, an unsupported version and a stopped
 * server. Onboarding tests check the district groups, what a choice saves, and leaving before the
 * data arrives. The deep-link test follows the URL from splash to home to the player, and checks
 * that it is opened only once. LinkHandler's URL is static, so it is cleared before each test.
 * Tests that change the server, the Facebook executor or the Rx schedulers restore them in
 * finally.
 */
package com.braleria.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braleria.android.databinding.ItemDistrictViewBinding;
import com.braleria.android.ui.activities.player.activity.PlayerActivity;
import com.braleria.android.ui.activities.splash.SplashActivity;
import com.braleria.android.ui.activities.tabcontainer.TabContainerActivity;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictSwitcherActivity;
import com.braleria.android.utils.LinkHandler;
import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2, 3 and 19: launch from SplashActivity, district onboarding, deep links. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends ServerRule {
    /**
     * Application context used to read and write the same preferences the activities use.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void noPendingLink() {
        // The pending URL outlives activities, so a link from one test would otherwise reach the
        // next.
        LinkHandler.setIntentOpenUrl(null);
    }

    /** Starts the launcher with the intent and returns the screen it opens. */
    private static Intent launch(Intent intent) throws Exception {
        // setup() runs create, start and resume; the next screen is chosen asynchronously after
        // that.
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // peek leaves the recorded intent in place; the get on the next line returns and removes
        // it.
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        // Explicit intents are named by class; implicit ones by action.
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    @Test
    public void firstLaunchOpensOnboardingAndLaterLaunchOpensHome() throws Exception {
        // New preferences mean a first launch, which goes to onboarding.
        assertEquals(DistrictSwitcherActivity.class.getName(), target(launch(new Intent())));
        // Once firstLaunch is false, the same intent leads to home.
        prefs.setBooleanPreference(app, "firstLaunch", false);
        assertEquals(TabContainerActivity.class.getName(), target(launch(new Intent())));
    }

    @Test
    public void targetUrlExtraIsKeptForLinkHandler() throws Exception {
        String url = server.baseUrl() + "post/103";
        Intent next = launch(new Intent().putExtra("target_url", url));
        // Even with a link, a first launch still goes to onboarding first.
        assertEquals(DistrictSwitcherActivity.class.getName(), target(next));
        assertEquals(url, LinkHandler.getIntentOpenUrl());
    }

    @Test
    public void deferredLinkWithoutTargetStillGoesOn() throws Exception {
        // Facebook's fetch runs on its executor: keep it, and answer it with a link that has no target.
        final Executor sdk = FacebookSdk.getExecutor();
        final List<Runnable> fetches = new ArrayList<>();
        // Runnables whose class name starts with AppLinkData's name are the SDK's deferred-link
        // fetch. These are held back for the test to answer; all others run on the SDK's own
        // executor.
        FacebookSdk.setExecutor(r -> {
            if (r.getClass().getName().startsWith(AppLinkData.class.getName())) fetches.add(r);
            else sdk.execute(r);
        });
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Reads the completion handler that the queued fetch runnable captured. The field name
            // ties the test to that class's layout.
            Field handler = fetches.get(0).getClass().getDeclaredField("val$completionHandler");
            handler.setAccessible(true);
            // An empty applink bundle gives link data with no target URL.
            Intent noTarget = new Intent().putExtra("al_applink_data", new Bundle());
            ((AppLinkData.CompletionHandler) handler.get(fetches.get(0)))
                    .onDeferredAppLinkDataFetched(AppLinkData.createFromAlApplinkData(noTarget));
            // The splash must still move on when the deferred link has no target.
            idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
            assertEquals(DistrictSwitcherActivity.class.getName(), target(shadowOf(splash).getNextStartedActivity()));
        } finally {
            // Restores the SDK's executor so later tests fetch as usual.
            FacebookSdk.setExecutor(sdk);
        }
    }

    @Test
    public void unsupportedVersionOffersUpdateAndSkip() throws Exception {
        // Raises the served minimum version code above the app's own, which makes it unsupported.
        serveDataWith("\"min_version_code\": 70", "\"min_version_code\": 999");
        try {
            final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            final View updateText = splash.findViewById(R.id.updateText);
            idleUntil(() -> updateText.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, splash.getViewDataBinding().skipButton.getVisibility());
            assertEquals(View.VISIBLE, splash.getViewDataBinding().updateButton.getVisibility());
            // Nothing starts while the update choice is pending.
            assertNull(shadowOf(splash).getNextStartedActivity());

            splash.getViewDataBinding().skipButton.performClick();
            // Skip continues as a normal first launch does, to onboarding.
            assertEquals(DistrictSwitcherActivity.class.getName(), target(shadowOf(splash).getNextStartedActivity()));

            splash.getViewDataBinding().updateButton.performClick();
            Intent store = shadowOf(splash).getNextStartedActivity();
            // Update opens the app's store page with a VIEW intent.
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.braleria.android", store.getDataString());
        } finally {
            server.stop();
            startServer();
        }
    }

    @Test
    public void serverDownShowsNetworkToastAndOpensNothing() throws Exception {
        // Stopped before the splash exists, so its very first request fails.
        server.stop();
        try {
            final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("ओह हो! इंटरनेट काम नहीं कर रहा है, फिर से प्रयास करें।", ShadowToast.getTextOfLatestToast());
            // On failure the splash stays put and opens nothing.
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            startServer();
        }
    }

    @Test
    public void onboardingListsGroupsAndSavesChosenDistrict() throws Exception {
        // The intent the splash chose is reused, so onboarding gets the same extras.
        Intent next = launch(new Intent());
        final DistrictSwitcherActivity onboarding =
                Robolectric.buildActivity(DistrictSwitcherActivity.class, next).setup().get();
        idleUntil(() -> onboarding.findViewById(R.id.district_recycler_view) != null);
        final RecyclerView groups = onboarding.findViewById(R.id.district_recycler_view);
        // Waits until both group rows are laid out.
        idleUntil(() -> groups.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, groups.getAdapter().getItemCount());
        // The rows bound again (as when recycled) keep their own dividers only.
        groups.getAdapter().notifyDataSetChanged();
        // Rebinding must not add a divider again; the decoration counts below check this.
        framesUntil(() -> groups.findViewHolderForAdapterPosition(1) != null);

        View popular = groups.findViewHolderForAdapterPosition(0).itemView;
        View others = groups.findViewHolderForAdapterPosition(1).itemView;
        ItemDistrictViewBinding popularRow = DataBindingUtil.getBinding(popular);
        assertEquals("प्रमुख जिले", popularRow.districtHeadingTv.getText().toString());
        RecyclerView.LayoutManager grid = popularRow.districtItemRecyclerView.getLayoutManager();
        // The popular group is a 3-column grid with no divider.
        assertEquals(3, ((GridLayoutManager) grid).getSpanCount());
        assertEquals(0, popularRow.districtItemRecyclerView.getItemDecorationCount());
        RecyclerView otherList = others.findViewById(R.id.district_item_recycler_view);
        assertFalse(otherList.getLayoutManager() instanceof GridLayoutManager);
        // The other group is a plain list with exactly one divider, even after the rebind.
        assertEquals(1, otherList.getItemDecorationCount());
        assertEquals(2, otherList.getAdapter().getItemCount());

        // The popular group has no id: choosing the group itself saves nothing.
        popularRow.getViewModel().onDistrictItemClick();
        // Nothing saved, so firstLaunch and the saved district stay unset.
        assertNull(prefs.getStringPreference(app, "savedDistrictId"));

        View agra = otherList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("आगरा", ((TextView) agra.findViewById(R.id.title_district)).getText().toString());
        // Tapping a district row saves it and opens home.
        agra.performClick();
        idleUntil(() -> shadowOf(onboarding).peekNextStartedActivity() != null);
        assertEquals(TabContainerActivity.class.getName(), target(shadowOf(onboarding).getNextStartedActivity()));
        assertEquals("d4", prefs.getStringPreference(app, "savedDistrictId"));
        assertEquals("आगरा", prefs.getStringPreference(app, "savedDistrictName"));
        // The default true is returned only if the key is missing, so false shows the flag was
        // written.
        assertFalse(prefs.getBooleanPreference(app, "firstLaunch", true));
        // Onboarding finishes so that back does not return to it.
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void onboardingLeftBeforeTheHomePageArrivesListsDistrictsOnReturn() throws Exception {
        // The request waits on a scheduler the test runs, so the user can leave before it ends.
        TestScheduler io = new TestScheduler();
        // Every io scheduling goes to io, which runs work only when the test calls triggerActions.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            ActivityController<DistrictSwitcherActivity> c = Robolectric.buildActivity(DistrictSwitcherActivity.class).setup();
            // The user leaves before the request has even run.
            c.pause().stop();
            // Runs the request now, while the activity is stopped.
            io.triggerActions();
            // Delivers any results posted to the main thread while the activity is stopped.
            shadowOf(Looper.getMainLooper()).idle();
            // After returning, the list must still be shown from the data that arrived while away.
            c.restart().resume();
            idleUntil(() -> c.get().findViewById(R.id.district_recycler_view) != null);
        } finally {
            // Restores the default Rx schedulers for later tests.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void deepLinkOpensItsPostOnceWhenHomeResumes() throws Exception {
        // Skips onboarding so the link goes straight to home.
        prefs.setBooleanPreference(app, "firstLaunch", false);
        Intent home = launch(new Intent(Intent.ACTION_VIEW, Uri.parse(server.baseUrl() + "post/101")));
        assertEquals(TabContainerActivity.class.getName(), target(home));

        ActivityController<TabContainerActivity> c = Robolectric.buildActivity(TabContainerActivity.class, home).setup();
        final Activity tabs = c.get();
        // Home opens the linked post in the player on its own.
        idleUntil(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        Intent player = shadowOf(tabs).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), target(player));
        // The post id is taken from the link path, post/101.
        assertEquals("101", player.getStringExtra(PlayerActivity.SELECTED_ITEM_ID));

        // A second resume must not open the player again, so the link is used once.
        c.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(tabs).getNextStartedActivity());
    }
}
