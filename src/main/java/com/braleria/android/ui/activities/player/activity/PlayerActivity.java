/*
 * onCreate makes this activity the view model's navigator and the adapter's listener, builds the
 * playlist view and swipe handling, then chooses what to play from the SELECTED_ITEM_ID extra.
 * Every path that starts a video goes through playPost, which updates the video view, the view
 * model's current post, the adapter's highlight and the next-post card together. The view model
 * calls back through PlayerNavigator for next, previous, the deep-link result, the playlist toggle
 * and exit. The video is paused in onPause and restarted in onResume once a URI is set.
 */
package com.braleria.android.ui.activities.player.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.braleria.android.BR;
import com.braleria.android.R;
import com.braleria.android.data.network.models.postlisting.Responses.Result;
import com.braleria.android.databinding.ActivityPlayerBinding;
import com.braleria.android.ui.activities.tabcontainer.TabContainerActivity;
import com.braleria.android.ui.adapters.PlayerListAdapter;
import com.braleria.android.ui.base.BaseActivity;
import com.braleria.android.utils.BindingUtils;
import com.braleria.android.utils.ListHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * Plays the selected post of the list the opening screen left in ListHolder, with the playlist in a
 * sheet. A post id not found in that list is fetched from the server, as for a deep link.
 */
public class PlayerActivity extends BaseActivity<ActivityPlayerBinding, PlayerViewModel>
        implements PlayerNavigator, PlayerListAdapter.PlayerListAdapterListener {

    public static final String SELECTED_ITEM_ID = "SELECTED_ITEM_ID";
    public static final String CATEGORY_KEY = "categoryKey";
    /**
     * Extra of the TabContainerActivity intent that asks it to show this author's profile.
     */
    public static final String AUTHOR_ID = "authorId";

    /**
     * Package-private so the members injector can assign them directly.
     */
    @Inject
    PlayerViewModel playerViewModel;
    @Inject
    PlayerListAdapter playerListAdapter;

    private ActivityPlayerBinding binding;
    private boolean isPlayListOpen;

    public static Intent newIntent(Context context) {
        return new Intent(context, PlayerActivity.class);
    }

    @Override
    public PlayerViewModel getViewModel() {
        return playerViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // The navigator is set before fetchDeepLinkPost can call back with its result, and the
        // listener before playlist rows can be tapped.
        playerViewModel.setNavigator(this);
        playerListAdapter.setListener(this);
        setUp();

        String selectedItemId = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selectedItemId = extras.getString(SELECTED_ITEM_ID);
        }

        // The view model keeps only posts that have a video, so an id of a post without a video is
        // not found here and falls through to the server fetch.
        playerViewModel.setPostList(ListHolder.getInstance().getCurrentList());
        // A post found in the list plays at once, an id not in the list shows the progress bar and
        // fetches it, and no id at all closes the screen.
        Result selected = playerViewModel.findPostById(selectedItemId);
        if (selected != null) {
            playPost(selected);
        } else if (selectedItemId != null) {
            binding.playerProgressBar.setVisibility(View.VISIBLE);
            playerViewModel.fetchDeepLinkPost(selectedItemId);
        } else {
            finish();
        }
    }

    private void setUp() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.blogRecyclerView.setLayoutManager(layoutManager);
        binding.blogRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.blogRecyclerView.setAdapter(playerListAdapter);
        // The playlist starts closed, which also puts the arrow at 0 degrees.
        setPlayListOpen(false);

        binding.nextPost.setOnClickListener(v -> playerViewModel.onNextClicked());
        binding.nextAuthor.setOnClickListener(v -> {
            // This jumps to the author of the post after the one playing, the same name
            // showNextPost writes into nextAuthor; nothing happens at the end of the list or when
            // that post has no user.
            Result next = playerViewModel.getNextPost(playerViewModel.getCurrentResult());
            if (next != null && next.getAuthor() != null && next.getAuthor().getUser() != null) {
                onAuthorClicked(String.valueOf(next.getAuthor().getUser().getId()));
            }
        });

        // A swipe to the left plays the next post, a swipe to the right the previous one.
        final GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // onDown must return true, or GestureDetector drops the gesture and never reports
                // onFling.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The first event can be null when the detector never saw the down event, so such
                // a fling is ignored.
                if (e1 == null || e2 == null) {
                    return false;
                }
                float deltaX = e2.getX() - e1.getX();
                // Mostly vertical flings are ignored: dx -120 with dy 200 returns false, while dx
                // -300 with dy 50 plays the next post.
                if (Math.abs(deltaX) < Math.abs(e2.getY() - e1.getY())) {
                    return false;
                }
                if (deltaX < 0) {
                    playerViewModel.onNextClicked();
                } else {
                    playerViewModel.onPreviousClicked();
                }
                return true;
            }
        });
        // Because onDown returns true, this layer consumes every touch sequence that starts on it.
        binding.playerGestureLayer.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
    }

    /**
     * Plays the post in the player, shows its numbers and the next post, and marks it in the
     * playlist.
     */
    private void playPost(Result result) {
        binding.playerProgressBar.setVisibility(View.GONE);
        String videoUrl = result.getGistUrl();
        // A post without a URL sets a null URI, and onResume then does not restart playback.
        binding.videoView.setVideoUri(videoUrl == null ? null : Uri.parse(videoUrl));
        binding.videoView.play();
        playerViewModel.onVideoPlayed(result);
        playerListAdapter.setPlayingItemId(result.getId());
        // The next-post card follows playlist order, and it hides at the last post.
        showNextPost(playerViewModel.getNextPost(result));
    }

    private void showNextPost(Result next) {
        if (next == null) {
            binding.containerNextpost.setVisibility(View.GONE);
            return;
        }
        binding.containerNextpost.setVisibility(View.VISIBLE);
        binding.nextTitle.setText(next.getTitle());
        binding.nextAuthor.setText(PlayerViewModel.getAuthorName(next));
        BindingUtils.setImageUrlWithoutAnimation(binding.nextThumbnail, next.getThumbnail());
    }

    private void setPlayListOpen(boolean open) {
        isPlayListOpen = open;
        binding.blogRecyclerView.setVisibility(open ? View.VISIBLE : View.GONE);
        // The arrow turns 180 degrees while the playlist is open.
        binding.bottomNavArrow.setRotation(open ? 180f : 0f);
    }

    @Override
    public void expandBottomNav() {
        setPlayListOpen(!isPlayListOpen);
    }

    @Override
    public void playNext(Result result) {
        playPost(result);
    }

    @Override
    public void playPrevious(Result result) {
        playPost(result);
    }

    @Override
    public void setDeepLinkPost(List<Result> results) {
        binding.playerProgressBar.setVisibility(View.GONE);
        // A null or empty result leaves nothing to play, so the player closes.
        if (results == null || results.isEmpty()) {
            finish();
            return;
        }
        // The fetched posts replace the playlist, so next and previous then move within them.
        playerViewModel.setPostList(results);
        playPost(results.get(0));
    }

    /**
     * The profile screen lives in the home screen, so it is asked to show this author.
     */
    @Override
    public void onAuthorClicked(String id) {
        binding.videoView.pause();
        Intent intent = TabContainerActivity.newIntent(this);
        intent.putExtra(AUTHOR_ID, id);
        // CLEAR_TOP with SINGLE_TOP reuses a TabContainerActivity already in the task, closing
        // what is above it, so a running instance gets the author id through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void openPlayList() {
        setPlayListOpen(true);
    }

    @Override
    public void onExitClicked() {
        binding.videoView.pause();
        finish();
    }

    @Override
    public void onPlayListItemClicked(Result result) {
        playPost(result);
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback restarts only when a video was set and is not already playing; on the first
        // resume after onCreate, playPost has already started it.
        if (binding.videoView.getVideoUri() != null && !binding.videoView.isPlaying()) {
            binding.videoView.play();
        }
    }
}
