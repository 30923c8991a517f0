/*
 * The activity fills the playlist through setPostList or, for a deep link, through
 * fetchDeepLinkPost and the navigator's setDeepLinkPost. It then reports each started post with
 * onVideoPlayed, which sets currentResult. Next and previous resolve against currentResult's
 * position in blogObservableArrayList and call the navigator, which plays the post and calls
 * onVideoPlayed again. Counters are kept in shared preferences through SharedPrefsUtils; network
 * work goes to DataManager as Retrofit callbacks or as Rx chains held in the base class's
 * composite disposable.
 */
package com.braleria.android.ui.activities.player.activity;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.View;

import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.data.DataManager;
import com.braleria.android.data.network.models.postlisting.Responses.HomeResult;
import com.braleria.android.data.network.models.postlisting.Responses.Result;
import com.braleria.android.helpers.ShareTaskHelper;
import com.braleria.android.ui.base.BaseViewModel;
import com.braleria.android.utils.SharedPrefsUtils;
import com.braleria.android.utils.rx.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Backs the player: the playing post's title, views and shares, and the playlist. Each video played
 * posts a view event and counts up "videoPlayedCount".
 */
public class PlayerViewModel extends BaseViewModel<PlayerNavigator> {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> totalViews = new ObservableField<>();
    public final ObservableField<String> totalShares = new ObservableField<>();
    public final ObservableList<Result> blogObservableArrayList = new ObservableArrayList<>();

    private Result currentResult;
    private SharedPrefsUtils sharedPrefsUtils = new SharedPrefsUtils();

    public PlayerViewModel(DataManager dataManager,
                           SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Only posts with a video join the playlist; carousel and multi-item cards hold none.
     */
    public void setPostList(List<Result> postList) {
        // For [video A, a card with a null or empty gistUrl, video B] the playlist becomes [A, B];
        // a null list empties it.
        List<Result> videos = new ArrayList<>();
        if (postList != null) {
            for (Result result : postList) {
                if (result.getGistUrl() != null && !result.getGistUrl().isEmpty()) {
                    videos.add(result);
                }
            }
        }
        // The bound list is cleared and refilled, so it never mixes old and new posts.
        blogObservableArrayList.clear();
        blogObservableArrayList.addAll(videos);
    }

    /**
     * Returns null when no post of the playlist has this id.
     */
    public Result findPostById(String postId) {
        if (postId == null) {
            return null;
        }
        for (Result result : blogObservableArrayList) {
            // Comparing from postId means a post whose own id is null simply never matches.
            if (postId.equals(result.getId())) {
                return result;
            }
        }
        return null;
    }

    public Result getCurrentResult() {
        return currentResult;
    }

    /**
     * Returns the post after the given one in the playlist, or null at its end.
     */
    public Result getNextPost(Result result) {
        // indexOf relies on Result.equals; with no current post, or one not in the list, the index
        // is -1 and null is returned. In a three-post list, index 2 gives 3, which is not below 3,
        // so the last post has no next.
        int index = blogObservableArrayList.indexOf(result);
        if (index >= 0 && index + 1 < blogObservableArrayList.size()) {
            return blogObservableArrayList.get(index + 1);
        }
        return null;
    }

    public Result getPreviousPost(Result result) {
        int index = blogObservableArrayList.indexOf(result);
        // Both the first post (index 0) and a post not in the list (-1) have no previous post.
        if (index > 0) {
            return blogObservableArrayList.get(index - 1);
        }
        return null;
    }

    public void onNextClicked() {
        Result next = getNextPost(currentResult);
        if (next != null) {
            getNavigator().playNext(next);
        }
    }

    public void onPreviousClicked() {
        Result previous = getPreviousPost(currentResult);
        if (previous != null) {
            getNavigator().playPrevious(previous);
        }
    }

    /**
     * Called once for each video the player starts.
     */
    public void onVideoPlayed(Result result) {
        currentResult = result;
        title.set(result.getTitle());
        totalViews.set(String.valueOf(result.getTotalViews()));
        totalShares.set(String.valueOf(result.getTotalShares()));

        // The count is read and then written back one higher, so it grows by one per call.
        int videoPlayedCount = sharedPrefsUtils.getIntegerPreference(BraleRiaApp.getNonUiContext(), "videoPlayedCount", 0);
        sharedPrefsUtils.setIntegerPreference(BraleRiaApp.getNonUiContext(), "videoPlayedCount", videoPlayedCount + 1);

        postVideoView(result);
    }

    /**
     * The reply is ignored; a failed view event is not retried.
     */
    private void postVideoView(Result result) {
        getDataManager().postVideoView(result.getId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Fetches the post a deep link names and hands it to the navigator.
     */
    public void fetchDeepLinkPost(String postId) {
        // Loading is turned on before the request and off again in both the success and the error
        // callbacks.
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager()
                .getPostById(postId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(postListingResponse -> {
                    setIsLoading(false);
                    List<Result> results = new ArrayList<>();
                    // Posts come grouped in HomeResult sections and are flattened in order:
                    // sections [[A, B], [C]] give [A, B, C]; sections with a null list are
                    // skipped.
                    if (postListingResponse.getResults() != null) {
                        for (HomeResult homeResult : postListingResponse.getResults()) {
                            if (homeResult.getResults() != null) {
                                results.addAll(homeResult.getResults());
                            }
                        }
                    }
                    // The navigator is checked because this callback runs later, after the request
                    // finishes on the ui scheduler.
                    if (getNavigator() != null) {
                        getNavigator().setDeepLinkPost(results);
                    }
                }, throwable -> {
                    setIsLoading(false);
                    if (getNavigator() != null) {
                        // A failed fetch closes the player through onExitClicked.
                        getNavigator().onExitClicked();
                    }
                }));
    }

    public void closeButtonClicked(View view) {
        getNavigator().onExitClicked();
    }

    public void onPlayListCalled() {
        getNavigator().openPlayList();
    }

    public void expandBottomNavigation() {
        getNavigator().expandBottomNav();
    }

    /**
     * Shares the playing post on WhatsApp like the feed does: the server is told, 10 coins are
     * added once it accepts, and the video is downloaded and shared.
     */
    public void onShareButtonClicked(View view) {
        Result result = currentResult;
        if (result == null) {
            return;
        }
        // The download status is application-wide: while one download runs, another share tap does
        // nothing, and ShareTaskHelper clears it when that download ends.
        if (((BraleRiaApp) BraleRiaApp.getNonUiContext()).getDownloadStatus()) {
            return;
        }
        ((BraleRiaApp) BraleRiaApp.getNonUiContext()).setDownloadStatus(true);
        getDataManager().postShare(result.getId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
        // Coins do not wait for postShare's answer; they depend only on postAddCoins succeeding.
        addCoins();
        ShareTaskHelper.getNewInstance(view.getContext()).downloadAndSharePostOnWhatsApp(result);
    }

    private void addCoins() {
        getDataManager().postAddCoins().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // On a successful reply the stored total grows by 10, so 40 becomes 50; a
                    // failure or error reply leaves it unchanged.
                    int totalCoins = sharedPrefsUtils.getIntegerPreference(BraleRiaApp.getNonUiContext(),
                            "totalMojoCoins", 0);
                    sharedPrefsUtils.setIntegerPreference(BraleRiaApp.getNonUiContext(), "totalMojoCoins", totalCoins + 10);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    static String getAuthorName(Result result) {
        // A post with no author or no user yields a null name, which the player and playlist rows
        // display as is.
        if (result.getAuthor() == null || result.getAuthor().getUser() == null) {
            return null;
        }
        return result.getAuthor().getUser().getFullName();
    }

    static String getAuthorProfilePic(Result result) {
        // Only the author is checked here; a present author with no picture returns whatever
        // getProfilePic gives.
        if (result.getAuthor() == null) {
            return null;
        }
        return result.getAuthor().getProfilePic();
    }
}
