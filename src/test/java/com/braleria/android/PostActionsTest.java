/*
 * Robolectric tests that drive the home feed's post actions through the UI and check both the
 * views and the test server's post records. Each test opens the home screen with home() and takes
 * its feed RecyclerView with feed(). It then clicks inside rows and polls with idleUntil until the
 * views, the coin total in preferences or serverPost's JSON reach the expected values. Post 101 in
 * row 0 carries the like, share, download and Facebook counters, row 1 is a poll carousel, and row
 * 3 is a multi-item card with a see-more link. The coin checks start from 100 and expect 10 more
 * for each share or download.
 */
package com.braleria.android;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.braleria.android.databinding.ItemCarouselViewBinding;
import com.braleria.android.databinding.ItemMultiViewBinding;
import com.braleria.android.databinding.ItemPostViewBinding;
import com.braleria.android.databinding.SeeMoreFragmentBinding;
import com.braleria.android.ui.activities.player.activity.PlayerActivity;
import com.braleria.android.ui.activities.tabcontainer.TabContainerActivity;
import com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.seemore.SeeMoreFragment;
import com.braleria.android.ui.activities.tabcontainer.profile.ProfileFragment;
import com.braleria.android.utils.ListHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;


import android.databinding.DataBindingUtil;

import static com.braleria.android.HomeFeedTest.feed;
import static com.braleria.android.HomeFeedTest.row;
import static com.braleria.android.HomeFeedTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PostActionsTest extends ServerRule {

    /**
     * Reads the coin total the app keeps in preferences under totalMojoCoins, or 0 when nothing is
     * stored yet, so a wait on it only passes once the app has written a value.
     */
    private static int coins() {
        return prefs.getIntegerPreference(RuntimeEnvironment.getApplication(), "totalMojoCoins", 0);
    }

    /**
     * Performs the click on the given view's parent, not on the view itself, so each action is
     * triggered through the element that wraps the icon.
     */
    private static void click(View inside) {
        ((View) inside.getParent()).performClick();
    }

    @Test
    public void likeTogglesTheIconAndCountAndTheServerFollows() throws Exception {
        RecyclerView rv = feed(home());
        click(HomeFeedTest.<ItemPostViewBinding>row(rv, 0).like);
        // The row binding is fetched again on every poll instead of reusing one captured earlier,
        // so the check reads whatever binding holds row 0 once the like is applied: 12 likes
        // become 13.
        idleUntil(() -> "13".contentEquals(HomeFeedTest.<ItemPostViewBinding>row(rv, 0).nooflikes.getText()));
        ItemPostViewBinding liked = row(rv, 0);
        // The drawable is identified by the resource it was created from, which tells the active
        // like icon from the inactive one.
        assertEquals(R.drawable.ic_like_active, shadowOf(liked.like.getDrawable()).getCreatedFromResId());
        // The screen updating first does not prove the server saw the like, so the server record
        // is polled separately until it reads 13.
        idleUntil(() -> serverPost("101").get("total_likes").getAsInt() == 13);

        // A second click undoes the like: the count goes from 13 back to 12, the icon turns
        // inactive and the server goes back to 12.
        click(liked.like);
        idleUntil(() -> "12".contentEquals(HomeFeedTest.<ItemPostViewBinding>row(rv, 0).nooflikes.getText()));
        assertEquals(R.drawable.ic_like_inactive,
                shadowOf(HomeFeedTest.<ItemPostViewBinding>row(rv, 0).like.getDrawable()).getCreatedFromResId());
        idleUntil(() -> serverPost("101").get("total_likes").getAsInt() == 12);
    }

    @Test
    public void shareRunsOnceAtATimeSendsToWhatsAppAndAddsCoins() throws Exception {
        TabContainerActivity a = home();
        RecyclerView rv = feed(a);
        // Waiting for the starting 100 coins makes the later checks at 110 and 120 measure exactly
        // one 10-coin reward per share.
        idleUntil(() -> coins() == 100);
        ItemPostViewBinding post = row(rv, 0);
        click(post.share);
        // Two quick clicks while the first share is still running must count as one: coins end at
        // 110, not 120, and total_shares goes from 20 to 21.
        click(post.share);
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns the share intent.
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null && coins() == 110);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        idleUntil(() -> "110".contentEquals(((android.widget.TextView) a.findViewById(R.id.coins_gained_today)).getText()));
        assertEquals(21, serverPost("101").get("total_shares").getAsInt());

        // The finished share frees the next one.
        click(HomeFeedTest.<ItemPostViewBinding>row(rv, 0).share);
        // The second share moves coins from 110 to 120 and shares from 21 to 22.
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null && coins() == 120);
        assertEquals(22, serverPost("101").get("total_shares").getAsInt());
    }

    @Test
    public void downloadAsksForStorageThenSavesCountsAndAddsCoins() throws Exception {
        TabContainerActivity a = home();
        RecyclerView rv = feed(a);
        idleUntil(() -> coins() == 100);
        // Storage write permission is denied, so the download click has to ask for it instead of
        // starting.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(HomeFeedTest.<ItemPostViewBinding>row(rv, 0).download);
        // The recorded request supplies the request code and permission array that are handed back
        // to onRequestPermissionsResult below.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // Nothing is counted while the permission is pending: total_downloads is still 2.
        assertEquals(2, serverPost("101").get("total_downloads").getAsInt());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Waits for the completion toast and the 10-coin reward from 100 to 110; the row and the
        // server count then both go from 2 to 3.
        idleUntil(() -> "वीडियो डाउनलोड हो गया".equals(ShadowToast.getTextOfLatestToast()) && coins() == 110);
        assertEquals("3", HomeFeedTest.<ItemPostViewBinding>row(rv, 0).noofdownloads.getText().toString());
        assertEquals(3, serverPost("101").get("total_downloads").getAsInt());

        // Below Android 6 storage comes with the install: nothing is asked, the download starts.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field, and ReflectionHelpers overwrites it with API 22 so the
        // click takes the path without runtime permissions while the permission is still denied.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        try {
            click(HomeFeedTest.<ItemPostViewBinding>row(rv, 0).download);
        } finally {
            // Restoring the level in finally keeps the faked value from leaking into later steps
            // or tests, even if the click throws.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The download goes ahead without a request: downloads go from 3 to 4 and coins from 110
        // to 120.
        idleUntil(() -> serverPost("101").get("total_downloads").getAsInt() == 4 && coins() == 120);
    }

    @Test
    public void facebookShareCountsAndOpensFacebook() throws Exception {
        TabContainerActivity a = home();
        RecyclerView rv = feed(a);
        click(HomeFeedTest.<ItemPostViewBinding>row(rv, 0).fbShareImage);
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("com.facebook.katana", shadowOf(a).getNextStartedActivity().getPackage());
        // The Facebook counter goes from 1 to 2 on the row, and the server is polled below until
        // it shows 2 as well.
        assertEquals("2", HomeFeedTest.<ItemPostViewBinding>row(rv, 0).fbShareCount.getText().toString());
        // getAsString accepts a JSON number as well as a string, so either form of the field
        // matches "2".
        idleUntil(() -> "2".equals(serverPost("101").get("total_facebook_shares").getAsString()));
    }

    @Test
    public void pollVoteShowsCountsWithTheVoteAndIsRememberedOnTheNextShow() throws Exception {
        RecyclerView rv = feed(home());
        ItemCarouselViewBinding carousel = row(rv, 1);
        carousel.viewpager.findViewWithTag("VOTE_FIRST").performClick();
        // After the vote both options show their counts at once, 42 and 7.
        assertNotNull(withText(carousel.viewpager, "42 वोट"));
        assertNotNull(withText(carousel.viewpager, "7 वोट"));
        // The first participant of post 104 must reach the 42 votes shown on the card.
        idleUntil(() -> serverPost("104").getAsJsonArray("participants").get(0).getAsJsonObject()
                .get("vote_count").getAsInt() == 42);

        // Shown again, the card keeps the vote instead of offering the buttons.
        row(rv, 5);
        ItemCarouselViewBinding again = row(rv, 1);
        assertNotNull(withText(again.viewpager, "42 वोट"));
        // GONE, not just invisible: the vote button takes no space in the remembered card.
        assertEquals(View.GONE, again.viewpager.findViewWithTag("VOTE_FIRST").getVisibility());
    }

    @Test
    public void authorOpensThatAuthorsProfile() throws Exception {
        TabContainerActivity a = home();
        RecyclerView rv = feed(a);
        click(HomeFeedTest.<ItemPostViewBinding>row(rv, 0).journalistIV);
        idleUntil(() -> shown(a, R.id.frame_container) instanceof ProfileFragment);
        // The author of post 101 is user 2, and that id reaches ProfileFragment as the userId
        // string argument.
        assertEquals("2", shown(a, R.id.frame_container).getArguments().getString("userId"));
    }

    @Test
    public void seeMoreOpensTheListOfThatCardsPosts() throws Exception {
        TabContainerActivity a = home();
        RecyclerView rv = feed(a);
        HomeFeedTest.<ItemMultiViewBinding>row(rv, 3).seeMore.performClick();
        idleUntil(() -> shown(a, R.id.frame_container) instanceof SeeMoreFragment);
        // DataBindingUtil.getBinding returns the binding already attached to the fragment's root
        // view, giving typed access to its RecyclerView.
        SeeMoreFragmentBinding seeMore = DataBindingUtil.getBinding(shown(a, R.id.frame_container).getView());
        // The list loads asynchronously, so the test waits for a known headline to appear before
        // counting three items.
        idleUntil(() -> withText(seeMore.seeMoreRecyclerview, "बोर्ड परीक्षा की तारीखें घोषित") != null);
        assertEquals(3, seeMore.seeMoreRecyclerview.getAdapter().getItemCount());

        // A post in the list opens the player on it, with the list as the playlist.
        HomeFeedTest.clickText(seeMore.seeMoreRecyclerview, "बोर्ड परीक्षा की तारीखें घोषित");
        Intent player = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // The clicked headline is post 108, and the player receives it as the selected item id
        // while ListHolder carries all three posts as the playlist.
        assertEquals("108", player.getStringExtra(PlayerActivity.SELECTED_ITEM_ID));
        assertEquals(3, ListHolder.getInstance().getCurrentList().size());
    }
}
