/*
 * Robolectric tests for PlayerActivity, reached by tapping a post in the home feed, and for the
 * trending tab. Expected titles and counts are read from the server's JSON through serverPost and
 * serverJson. The tests then poll the same JSON to see that views and shares were recorded. The
 * player is built from the intent that the home activity recorded, because Robolectric records a
 * started activity rather than creating it. Tests that change the served data or stop the server
 * restart it in finally.
 */
package com.braleria.android;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braleria.android.databinding.ActivityPlayerBinding;
import com.braleria.android.databinding.ItemMultiViewBinding;
import com.braleria.android.ui.activities.player.activity.PlayerActivity;
import com.braleria.android.databinding.TrendingListingBinding;
import com.braleria.android.ui.activities.tabcontainer.TabContainerActivity;
import com.braleria.android.ui.activities.tabcontainer.trending.TrendingListFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8 (player, reached by tapping a feed post) and job 9 (trending tab). */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends ServerRule {

    /** The first shown RecyclerView with rows under v. */
    static RecyclerView shownList(View v) {
        // A list must have laid-out children to count, so empty or unloaded lists are passed over.
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getChildCount() > 0) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView t = shownList(g.getChildAt(i));
                if (t != null) return t;
            }
        }
        // Null when no shown list with rows exists under v.
        return null;
    }

    static int count(String id, String key) throws Exception {
        // Reads the server's current counter for the post, so tests can compare it before and
        // after an action.
        return serverPost(id).get(key).getAsInt();
    }

    /** Taps the first post of the home feed and starts the player it asks for. */
    private PlayerActivity tapFirstPost() throws Exception {
        final TabContainerActivity home = home();
        final View root = home.findViewById(android.R.id.content);
        framesUntil(() -> shownList(root) != null);
        // Taps the first row of the first shown list, which is the feed's first post.
        shownList(root).getChildAt(0).performClick();
        framesUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The player is created from the recorded intent, with the extras the home activity gave
        // it.
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The colour of a playlist row's background, 0 for none. */
    private static int background(View row) {
        Drawable d = row.findViewById(R.id.player_cl_list).getBackground();
        // Expects a plain colour background; any other drawable type fails the cast.
        return d == null ? 0 : ((ColorDrawable) d).getColor();
    }

    private static void swipe(View v, float fromX, float toX) {
        // A down, move and up at height 150 within 20 ms, all given to v. toX greater than fromX
        // makes it a left-to-right swipe.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 150, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 150, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 150, 0));
    }

    @Test
    public void tappedPostPlaysWithPlaylistUpNextAndCountedViews() throws Exception {
        // Baseline taken before the player counts its view.
        final int views = count("101", "total_views");
        JsonObject post = serverPost("101");
        PlayerActivity player = tapFirstPost();
        final ActivityPlayerBinding b = player.getViewDataBinding();
        assertEquals(server.baseUrl() + "media/video/post-101.mp4", b.videoView.getVideoUri().toString());
        assertTrue(b.videoView.isPlaying());
        assertEquals(post.get("title").getAsString(), b.playerTvTitle.getText().toString());
        // The shown view count is the baseline; the increment is checked on the server, not on
        // screen.
        assertNotNull(withText(b.playerCvViews, String.valueOf(views)));
        assertNotNull(withText(b.videoShares, post.get("total_shares").getAsString()));
        // Opening the player records exactly one view.
        framesUntil(() -> count("101", "total_views") == views + 1);

        // The playlist sheet lists the feed's video posts, the playing one marked.
        b.bottomNavArrow.performClick();
        // Waits for more than one playlist row, since the checks need the second row.
        framesUntil(() -> b.blogRecyclerView.getChildCount() > 1);
        assertEquals(View.VISIBLE, b.blogRecyclerView.getVisibility());
        View first = b.blogRecyclerView.getChildAt(0);
        View second = b.blogRecyclerView.getChildAt(1);
        assertEquals(post.get("title").getAsString(), text(first, R.id.message));
        // Only the playing post's row has a coloured background.
        assertNotEquals(0, background(first));
        assertEquals(0, background(second));

        // Up next shows the following post; next plays it and counts its view; a right swipe goes back.
        String nextTitle = text(second, R.id.message);
        // Up next names the post of the second playlist row.
        assertEquals(nextTitle, b.nextTitle.getText().toString());
        b.nextPost.performClick();
        // Next plays that post; the title changes once it is loaded.
        framesUntil(() -> nextTitle.equals(b.playerTvTitle.getText().toString()));
        assertNotEquals(server.baseUrl() + "media/video/post-101.mp4", b.videoView.getVideoUri().toString());
        // Swipes from 50 to 300 on the gesture layer, moving back to the previous post.
        swipe(b.playerGestureLayer, 50, 300);
        framesUntil(() -> post.get("title").getAsString().equals(b.playerTvTitle.getText().toString()));
        assertEquals(server.baseUrl() + "media/video/post-101.mp4", b.videoView.getVideoUri().toString());
        // Returning to post 101 counts a second view.
        framesUntil(() -> count("101", "total_views") == views + 2);

        b.playerCivClose.performClick();
        // Close finishes the player.
        assertTrue(player.isFinishing());
    }

    @Test
    public void upNextShowsTheThumbnailOfAPostThatHasOneAndThePlaylistMarksOnlyThePlayingPost() throws Exception {
        // Empties the served thumbnail path of post 109.
        serveDataWith("\"thumbnail\": \"/media/image/post-109.png\"", "\"thumbnail\": \"\"");
        try {
            TabContainerActivity home = home();
            // Row 3 is the multi-item card; its posts become the playlist.
            ItemMultiViewBinding multi = HomeFeedTest.row(HomeFeedTest.feed(home), 3);
            HomeFeedTest.clickText(multi.multiItemRecyclerView, "बोर्ड परीक्षा की तारीखें घोषित");
            PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            ActivityPlayerBinding b = player.getViewDataBinding();
            // Up next is the following post of the card.
            assertEquals("सरकारी स्कूलों में स्मार्ट क्लास", b.nextTitle.getText().toString());
            // That post has no thumbnail, so the up-next image is hidden.
            assertEquals(View.GONE, b.nextThumbnail.getVisibility());
            b.bottomNavArrow.performClick();
            // The playlist holds the card's three posts.
            framesUntil(() -> b.blogRecyclerView.getChildCount() == 3);
            b.nextPost.performClick();
            framesUntil(() -> "छात्रवृत्ति के आवेदन शुरू".equals(b.nextTitle.getText().toString()));
            // The post after that has a thumbnail, so the image shows again.
            assertEquals(View.VISIBLE, b.nextThumbnail.getVisibility());
            // The mark moves to row 1, the post now playing, and rows 0 and 2 lose it.
            framesUntil(() -> background(b.blogRecyclerView.findViewHolderForAdapterPosition(1).itemView) != 0);
            assertEquals(0, background(b.blogRecyclerView.findViewHolderForAdapterPosition(0).itemView));
            assertEquals(0, background(b.blogRecyclerView.findViewHolderForAdapterPosition(2).itemView));
        } finally {
            server.stop();
            startServer();
        }
    }

    @Test
    public void shareTellsServerAndSendsVideoAndAuthorOpensProfile() throws Exception {
        final int shares = count("101", "total_shares");
        final PlayerActivity player = tapFirstPost();
        final ActivityPlayerBinding b = player.getViewDataBinding();
        b.playerCvShare.performClick();
        // The share is reported to the server before the send intent.
        framesUntil(() -> count("101", "total_shares") == shares + 1);
        framesUntil(() -> shadowOf(player).peekNextStartedActivity() != null);
        Intent send = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The send intent is aimed at one app package, not a chooser.
        assertEquals("com.whatsapp", send.getPackage());

        b.bottomNavArrow.performClick();
        framesUntil(() -> b.blogRecyclerView.getChildCount() > 0);
        // Tapping the author's name in a playlist row opens home for that author.
        b.blogRecyclerView.getChildAt(0).findViewById(R.id.name).performClick();
        Intent home = shadowOf(player).getNextStartedActivity();
        assertEquals(TabContainerActivity.class.getName(), home.getComponent().getClassName());
        // The author id passed to home is the user id nested in the post's author object.
        assertEquals(serverPost("101").getAsJsonObject("author").getAsJsonObject("user").get("id").getAsString(),
                home.getStringExtra(PlayerActivity.AUTHOR_ID));
        // The player finishes when it hands over to home.
        assertTrue(player.isFinishing());
    }

    @Test
    public void trendingTabListsServerTrendingAndPagesIn() throws Exception {
        final TabContainerActivity home = home();
        final RecyclerView list = trendingTab(home).blogRecyclerView;
        JsonObject page = trendingPage(1);
        final String first = page.getAsJsonArray("results").get(0).getAsJsonObject().get("title").getAsString();
        // The first row must show the first title of page 1.
        framesUntil(() -> list.getChildCount() > 0 && withText(list.getChildAt(0), first) != null);

        // count is the total across all pages.
        final int total = page.get("count").getAsInt();
        // Each pass scrolls to the last row to fetch one more page, waiting until the count grows.
        while (list.getAdapter().getItemCount() < total) {
            final int before = list.getAdapter().getItemCount();
            list.scrollToPosition(before - 1);
            framesUntil(() -> list.getAdapter().getItemCount() > before);
        }
        // Paging stops exactly at the served total.
        assertEquals(total, list.getAdapter().getItemCount());
    }

    @Test
    public void trendingLoadFailureShowsNoInternetView() throws Exception {
        final TabContainerActivity home = home();
        // Waits for the feed first, so the stopped server affects only the trending request.
        framesUntil(() -> shownList(home.findViewById(android.R.id.content)) != null);
        server.stop();
        try {
            final TrendingListingBinding t = trendingTab(home);
            // Polls the method reference until the no-internet view is shown.
            framesUntil(t.noInternetLayout::isShown);
            assertFalse(t.blogRecyclerView.isShown());
        } finally {
            startServer();
        }
    }

    private static TrendingListingBinding trendingTab(TabContainerActivity home) throws Exception {
        // Clicks the bottom navigation item's view, as a user tap would.
        home.findViewById(R.id.navigation_trending).performClick();
        framesUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof TrendingListFragment);
        return (TrendingListingBinding) ((TrendingListFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.frame_container)).getViewDataBinding();
    }

    private static JsonObject trendingPage(int n) throws Exception {
        // The served response keeps each page in the first element of its results array; that
        // element carries its own results and count.
        return serverJson("trending?page=" + n).getAsJsonArray("results").get(0).getAsJsonObject();
    }
}
