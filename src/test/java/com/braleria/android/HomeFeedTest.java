/*
 * Robolectric tests drive the home screen of TabContainerActivity against the HTTP server that
 * ServerRule runs. They check the tabs, the header's district and coin count, the mixed-row feed
 * and its paging, the carousel's timer, district switching, bottom navigation and the failure
 * screens. The static helpers find the shown list inside the pager, return a row's binding after
 * scrolling to it, and click by text; PlayerTest reuses feed, row and clickText. Tests that change
 * the served data with serveDataWith, or stop the server, restart it in finally so the next test
 * gets the default data. Loading is asynchronous, so every check polls with idleUntil or
 * framesUntil.
 */
package com.braleria.android;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.braleria.android.databinding.ItemCarouselViewBinding;
import com.braleria.android.databinding.ItemMultiViewBinding;
import com.braleria.android.databinding.ItemPostViewBinding;
import com.braleria.android.ui.activities.tabcontainer.TabContainerActivity;
import com.braleria.android.ui.activities.tabcontainer.districtswitcher.DistrictListFragment;
import com.braleria.android.ui.activities.tabcontainer.dynamictabs.DynamicTabsFragment;
import com.braleria.android.ui.activities.tabcontainer.posts.PostListFragment;
import com.braleria.android.ui.activities.tabcontainer.profile.ProfileFragment;
import com.braleria.android.ui.activities.tabcontainer.trending.TrendingListFragment;
import com.braleria.android.ui.adapters.PostListAdapter;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Inherits server, prefs, home() and the polling and text-lookup helpers from ServerRule.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends ServerRule {
    /** The home screen with the first tab's list loaded. */
    static RecyclerView feed(TabContainerActivity a) throws Exception {
        // At least 3 rows means the first page has arrived; the feed pages in 3 posts at a time.
        // list is called again on each poll because the pager's page views can be replaced.
        idleUntil(() -> list(a) != null && list(a).getAdapter().getItemCount() >= 3);
        return list(a);
    }

    /**
     * Returns null until the pager is inflated, so callers can poll on it.
     */
    static RecyclerView list(TabContainerActivity a) {
        ViewPager pager = a.findViewById(R.id.pager);
        // Depth-first search, so the first shown RecyclerView in child order wins.
        return pager == null ? null : find(pager, RecyclerView.class);
    }

    static <T extends View> T find(View v, Class<T> type) {
        // isShown also requires every ancestor to be visible and attached, so hidden lists are
        // skipped and the search goes on past them.
        if (type.isInstance(v) && v.isShown()) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        // Null when nothing under v matches, whether as a leaf or as a whole subtree.
        return null;
    }

    /** Clicks the nearest clickable view holding the text. */
    static void clickText(View root, String text) {
        // The text may sit in a TextView inside a row, so the walk climbs parents until it reaches
        // the first clickable one, which is usually the row itself.
        View v = withText(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /** The binding of the row at position, scrolled into view. */
    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B row(RecyclerView rv, int position) throws Exception {
        // Scrolling only requests a layout; the holder for the position exists after the next
        // layout pass, hence the poll.
        rv.scrollToPosition(position);
        idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        // The cast is unchecked: the caller's variable type picks B, and a row of another binding
        // type fails with ClassCastException at the caller's assignment.
        return (B) DataBindingUtil.getBinding(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    static PostListFragment firstTab(TabContainerActivity a) {
        // Expects the pager's adapter to be a FragmentPagerAdapter whose first item is a
        // PostListFragment; any other type fails the cast.
        return (PostListFragment) ((FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.pager)).getAdapter()).getItem(0);
    }

    /**
     * Returns the fragment that now sits in the container id, or null when the container is empty.
     */
    static Fragment shown(TabContainerActivity a, int container) {
        return a.getSupportFragmentManager().findFragmentById(container);
    }

    @Test
    public void homeShowsOneTabPerCategoryDistrictAndCoins() throws Exception {
        TabContainerActivity a = home();
        feed(a);
        ViewPager pager = a.findViewById(R.id.pager);
        // Three tabs, one per served category, titled in served order below.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("ताज़ा", pager.getAdapter().getPageTitle(0));
        assertEquals("खेल", pager.getAdapter().getPageTitle(1));
        assertEquals("मनोरंजन", pager.getAdapter().getPageTitle(2));
        assertEquals("लखनऊ", ((TextView) a.findViewById(R.id.selected_district)).getText().toString());
        assertEquals("100", ((TextView) a.findViewById(R.id.coins_gained_today)).getText().toString());
        // With the default served data the update strip stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.update_strip).getVisibility());
    }

    @Test
    public void feedShowsEveryRowTypeAndPagesInUntilTheServerHasNoNextPage() throws Exception {
        TabContainerActivity a = home();
        RecyclerView rv = feed(a);
        PostListAdapter adapter = (PostListAdapter) rv.getAdapter();
        // Lucknow sees the 7 posts of the first category that are not Kanpur's own, 3 a page.
        for (int i = 0; i < 10; i++) {
            // Reaching the last row asks for the next page. Ten rounds is more than the three
            // pages (3 + 3 + 1) that 7 posts need.
            rv.scrollToPosition(adapter.getItemCount() - 1);
            // The condition is already true, so this is a single idling pass. The sleep lets a
            // page request still in flight answer before the next scroll.
            idleUntil(() -> true);
            Thread.sleep(100);
        }
        // 7 and not more, so paging stops once the server reports no next page.
        assertEquals(7, adapter.getItemCount());
        Set<Integer> types = new HashSet<>();
        // Collects the view type of every position. The check below requires types 0, 2, 3 and 4,
        // and type 1 need not appear.
        for (int i = 0; i < adapter.getItemCount(); i++) types.add(adapter.getItemViewType(i));
        assertTrue(types.containsAll(java.util.Arrays.asList(0, 2, 3, 4)));

        // The carousel holds its post, vote and cricket pages; the multi-item card its 3 posts.
        ItemCarouselViewBinding carousel = row(rv, 1);
        // Row 1 is the carousel; its three pages come from the served data.
        assertEquals(3, carousel.viewpager.getAdapter().getCount());
        ItemMultiViewBinding multi = row(rv, 3);
        // Row 3 is the multi-item card, holding three posts.
        assertEquals(3, multi.multiItemRecyclerView.getAdapter().getItemCount());

        // The tab's view made again (its fragment kept) shows every page loaded so far.
        PostListFragment tab = firstTab(a);
        // detach destroys the fragment's view but keeps the instance, and attach builds a new
        // view. commitNow applies each step before it returns, so the view is recreated once the
        // next line runs.
        tab.getFragmentManager().beginTransaction().detach(tab).commitNow();
        tab.getFragmentManager().beginTransaction().attach(tab).commitNow();
        // The recreated list must again hold all 7 rows, not only the first page.
        framesUntil(() -> tab.getViewDataBinding().blogRecyclerView.getAdapter().getItemCount() == 7);
    }

    @Test
    public void carouselPageOfAnUnknownRoleShowsAsAPost() throws Exception {
        // Changes the served role 2 carousel page to role 7.
        serveDataWith("\"role\": 2,", "\"role\": 7,");
        try {
            ItemCarouselViewBinding carousel = row(feed(home()), 1);
            // Page index 2 is the changed page. false skips the scroll animation, so no frames are
            // needed before the page is laid out.
            carousel.viewpager.setCurrentItem(2, false);
            framesUntil(() -> withText(carousel.viewpager, "लाइव क्रिकेट") != null);
        } finally {
            // Restarting restores the default data for later tests.
            server.stop();
            startServer();
        }
    }

    @Test
    public void carouselBoundAgainKeepsOneScrollTimer() throws Exception {
        RecyclerView rv = feed(home());
        // Binds the carousel row once before the baseline is taken.
        row(rv, 1);
        // Without an item animator, notifyItemChanged rebinds the same holder. A change animation
        // would bind a second holder and muddle the count.
        rv.setItemAnimator(null);
        // Counts Timer threads already alive, so that threads left by other code do not fail the
        // test.
        int before = timerThreads();
        for (int i = 0; i < 3; i++) {
            // Three rebinds; each one must not leave an extra timer running.
            rv.getAdapter().notifyItemChanged(1);
            framesUntil(() -> !rv.hasPendingAdapterUpdates());
        }
        // Passes once the count drops back to the baseline, for example 1 before and at most 1
        // after three rebinds.
        idleUntil(() -> timerThreads() <= before);
    }

    /** The live threads of java.util.Timer; each timer has one. */
    private static int timerThreads() {
        int n = 0;
        // java.util.Timer names its threads "Timer-" plus a number. Every such live thread in the
        // JVM is counted, not only the app's.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().startsWith("Timer-") && t.isAlive()) n++;
        return n;
    }

    @Test
    public void authorWithoutPictureShowsTheDefaultOne() throws Exception {
        // Empties the author's picture path in the served data.
        serveDataWith("\"profile_pic\": \"/media/image/user-2.png\"", "\"profile_pic\": \"\"");
        try {
            ItemPostViewBinding post = row(feed(home()), 0);
            // A drawable is still set, so an empty path falls back to the default picture.
            assertNotNull(post.journalistIV.getDrawable());
        } finally {
            server.stop();
            startServer();
        }
    }

    @Test
    public void emptyCategoryTabShowsNoSpinner() throws Exception {
        // Inserts an empty category with id c0 at the start of the categories array, so it becomes
        // the first tab.
        serveDataWith("\"categories\": [", "\"categories\": [ {\"id\": \"c0\", \"name\": \"नया\", \"posts\": []},");
        try {
            TabContainerActivity a = home();
            // feed() cannot be used here because it waits for 3 rows and this tab has none.
            idleUntil(() -> list(a) != null);
            assertEquals("नया", ((ViewPager) a.findViewById(R.id.pager)).getAdapter().getPageTitle(0));
            framesUntil(() -> true);
            // The spinner must end even though no rows ever arrive.
            assertEquals(View.GONE, firstTab(a).getViewDataBinding().addressLookingUp.getVisibility());
        } finally {
            server.stop();
            startServer();
        }
    }

    @Test
    public void homePageWithoutResultsEndsTheSpinnerAndSaysSo() throws Exception {
        // Every request now gets status 200 with an empty JSON object, so the home page has no
        // results.
        HttpServer empty = answering(200, "{}");
        try {
            TabContainerActivity a = home();
            // The missing results are reported with this toast.
            idleUntil(() -> "Connection Issue, Please try again later!".equals(ShadowToast.getTextOfLatestToast()));
            DynamicTabsFragment tabs = (DynamicTabsFragment) shown(a, R.id.frame_container);
            framesUntil(() -> true);
            // The spinner is the second child of the tab fragment's root; the next line checks
            // that type.
            View spinner = ((ViewGroup) tabs.getView()).getChildAt(1);
            assertTrue(spinner instanceof ProgressBar);
            assertEquals(View.GONE, spinner.getVisibility());
        } finally {
            // Puts the default server back in place of the empty one.
            serveAgain(empty);
        }
    }

    @Test
    public void failedPageShowsTheNoInternetViewAndToast() throws Exception {
        onboarded();
        // Built by hand rather than with home(), so the loop below can run the main looper one
        // task at a time.
        TabContainerActivity a = Robolectric.buildActivity(TabContainerActivity.class).setup().get();
        // The first tab shows; the server goes away before the tab has paged to its end.
        for (int i = 0; i < 2000 && (list(a) == null || list(a).getAdapter().getItemCount() < 3); i++) {
            // Runs one main-looper task per round; 2000 rounds of 5 ms bound the wait to about 10
            // s plus task time.
            shadowOf(android.os.Looper.getMainLooper()).runOneTask();
            Thread.sleep(5);
        }
        // Stopped once the first page is shown, so the next page request fails.
        server.stop();
        try {
            // scrollOn always returns false, so only the no-internet view ends the wait. Each poll
            // scrolls 200 px to trigger the request for the next page.
            idleUntil(() -> a.findViewById(R.id.noInternetLayout).getVisibility() == View.VISIBLE || scrollOn(list(a)));
            View noInternet = a.findViewById(R.id.noInternetLayout);
            // The sibling at index 0 is hidden while the no-internet view shows.
            assertEquals(View.GONE, ((ViewGroup) noInternet.getParent()).getChildAt(0).getVisibility());
            assertEquals("Connection Issue, Please try again later!", ShadowToast.getTextOfLatestToast());
        } finally {
            startServer();
        }
    }

    @Test
    public void bottomNavigationSwitchesToTrendingAndProfileAndBack() throws Exception {
        TabContainerActivity a = home();
        feed(a);
        BottomNavigationView nav = a.findViewById(R.id.navigation);
        // setSelectedItemId fires the item-selected listener just as a tap would.
        nav.setSelectedItemId(R.id.navigation_trending);
        idleUntil(() -> shown(a, R.id.frame_container) instanceof TrendingListFragment);
        assertEquals(View.VISIBLE, a.findViewById(R.id.trending_heading).getVisibility());
        nav.setSelectedItemId(R.id.navigation_profile);
        idleUntil(() -> shown(a, R.id.frame_container) instanceof ProfileFragment);
        nav.setSelectedItemId(R.id.navigation_feeds);
        // On returning to the feed, the tab fragment and its list must come back.
        idleUntil(() -> shown(a, R.id.frame_container) instanceof DynamicTabsFragment && list(a) != null);
    }

    @Test
    public void districtHeaderOpensTheListAndAChoiceReloadsTheFeedForIt() throws Exception {
        TabContainerActivity a = home();
        feed(a);
        ((View) a.findViewById(R.id.selected_district).getParent()).performClick();
        // Waits for both the district list fragment and a row holding the Kanpur name.
        idleUntil(() -> shown(a, R.id.drop_down_container) instanceof DistrictListFragment
                && withText(a.findViewById(R.id.drop_down_container), "कानपुर") != null);

        // Clicks the clickable ancestor of the Kanpur name, which is its row.
        clickText(a.findViewById(R.id.drop_down_container), "कानपुर");
        idleUntil(() -> "कानपुर".contentEquals(((TextView) a.findViewById(R.id.selected_district)).getText()));
        // The chosen district's id is saved; this key is read in later launches.
        assertEquals("d2", prefs.getStringPreference(a, "savedDistrictId"));
        // The drop-down fragment is removed after the choice.
        assertEquals(null, shown(a, R.id.drop_down_container));
        // Kanpur's own post is in its feed, Lucknow's is not.
        RecyclerView rv = feed(a);
        // Scrolls 200 px per poll until the Kanpur post appears; scrollOn never ends the wait by
        // itself.
        idleUntil(() -> withText(rv, "कानपुर में जाम से राहत के लिए नया पुल") != null || scrollOn(rv));
        // Only rows laid out at this moment are searched.
        assertEquals(null, withText(rv, "लखनऊ में सर्दी का असर बढ़ा"));
    }

    private static boolean scrollOn(RecyclerView rv) {
        // The list can be null while the screen swaps fragments, so this skips the scroll.
        // Returning false keeps the caller's poll going.
        if (rv != null) rv.scrollBy(0, 200);
        return false;
    }
}
