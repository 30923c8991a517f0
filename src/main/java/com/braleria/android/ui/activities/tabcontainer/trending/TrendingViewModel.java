/*
 * View model for the trending tab. It keeps an observable list of posts that the screen binds to.
 * The first page replaces that list, and later pages are requested from the "next" link of the
 * previous reply and appended. Post actions change the affected post in the list at once and then
 * send a request whose reply is ignored. Shares and downloads also request coins, which are added
 * locally only when that request succeeds. One download flag on the application object blocks
 * repeated share and download taps.
 */
package com.braleria.android.ui.activities.tabcontainer.trending;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;

import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.data.DataManager;
import com.braleria.android.data.network.models.postlisting.Responses.HomeResult;
import com.braleria.android.data.network.models.postlisting.Responses.PostListingResponse;
import com.braleria.android.data.network.models.postlisting.Responses.Result;
import com.braleria.android.helpers.ShareTaskHelper;
import com.braleria.android.ui.base.BaseViewModel;
import com.braleria.android.utils.SharedPrefsUtils;
import com.braleria.android.utils.rx.SchedulerProvider;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Backs the trending tab: the first page of trending posts, then further pages through the "next"
 * URL of the response, and the same post actions as the feed.
 */
public class TrendingViewModel extends BaseViewModel<TrendingListNavigator> {

    /**
     * Cleared only by a first-page load. Next pages append to it, and the like, download and share
     * counters change its items in place.
     */
    public final ObservableList<Result> blogObservableArrayList = new ObservableArrayList<>();
    /**
     * True until the first page has loaded; it picks which loader shows.
     */
    public final ObservableBoolean isFirstPage = new ObservableBoolean(true);
    /**
     * Taken from the first HomeResult of the latest reply. Null or empty stops fetchNextPage. A
     * reply with no results leaves the earlier value in place.
     */
    private String nextUrl;
    /**
     * Keeps its previous value when a reply has no results or no count.
     */
    private int count;
    private SharedPrefsUtils sharedPrefsUtils = new SharedPrefsUtils();

    public TrendingViewModel(DataManager dataManager,
                             SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Loads the first page, replacing whatever is listed.
     */
    public void fetchTrendingPosts() {
        // Set before the request, so the first-page loader shows while the list is being replaced.
        isFirstPage.set(true);
        fetchPage(getDataManager().getTrendingPosts(), false);
    }

    /**
     * Loads the next page, when there is one and no load is running.
     */
    public void fetchNextPage() {
        // The loading check stops two page requests from running at once, which would append the
        // same page twice. Before any load has finished, nextUrl is null and this returns.
        if (getIsLoading().get() || nextUrl == null || nextUrl.isEmpty()) {
            return;
        }
        isFirstPage.set(false);
        fetchPage(getDataManager().getNewsListFromGivenUrl(nextUrl), true);
    }

    private void fetchPage(Single<PostListingResponse> page, boolean isNextPage) {
        // Set before subscribing and cleared in both the success and the error branch, so the
        // guard in fetchNextPage opens again either way.
        setIsLoading(true);
        // The subscription is added to the base class's composite disposable. The request runs on
        // the io scheduler and the result is handled on the ui scheduler, so list changes happen
        // on the ui thread.
        getCompositeDisposable().add(page
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(postListingResponse -> {
                    setIsLoading(false);
                    HomeResult homeResult = null;
                    // Only the first element of the reply's results is used. A null or empty
                    // results list leaves homeResult null.
                    if (postListingResponse.getResults() != null && !postListingResponse.getResults().isEmpty()) {
                        homeResult = postListingResponse.getResults().get(0);
                    }
                    // The clear comes before the null check. So a first-page reply with no results
                    // still empties the list, while nextUrl and count keep their old values.
                    if (!isNextPage) {
                        blogObservableArrayList.clear();
                    }
                    if (homeResult != null) {
                        // A null next link ends paging.
                        nextUrl = homeResult.getNext();
                        if (homeResult.getCount() != null) {
                            count = homeResult.getCount();
                        }
                        if (homeResult.getResults() != null) {
                            blogObservableArrayList.addAll(homeResult.getResults());
                        }
                    }
                    // The navigator gets the whole reply even when nothing was added. A missing
                    // navigator only skips the callback; the list has already been updated.
                    if (getNavigator() != null) {
                        getNavigator().updateBlog(postListingResponse);
                    }
                }, throwable -> {
                    // The list and nextUrl are left as they were, so a later fetchNextPage retries
                    // from the same link.
                    setIsLoading(false);
                    if (getNavigator() != null) {
                        getNavigator().handleError(throwable);
                    }
                }));
    }

    public int getCount() {
        return count;
    }

    public ObservableList<Result> getBlogObservableList() {
        return blogObservableArrayList;
    }

    /**
     * Liked with 12 likes becomes 11 and unliked, and the other way round.
     */
    private void updateLikesInPost(Result result) {
        // indexOf relies on Result.equals. When the post is not in the list (-1), the object is
        // still changed but no list change is fired. Setting the same object at its index fires
        // the change, so the bound row redraws.
        int index = blogObservableArrayList.indexOf(result);
        if (result.getIsLiked()) {
            result.setTotalLikes(result.getTotalLikes() - 1);
        } else {
            result.setTotalLikes(result.getTotalLikes() + 1);
        }
        result.setIsLiked(!result.getIsLiked());
        if (index >= 0) {
            blogObservableArrayList.set(index, result);
        }
    }

    private void updateDownloadsInPost(Result result) {
        int index = blogObservableArrayList.indexOf(result);
        // Each call adds one, for example 4 downloads becomes 5.
        result.setTotalDownloads(result.getTotalDownloads() + 1);
        if (index >= 0) {
            blogObservableArrayList.set(index, result);
        }
    }

    private void updateFBSharesInPost(Result result) {
        int index = blogObservableArrayList.indexOf(result);
        // The share count is stored as a string. It is parsed, increased and stored back, so "7"
        // becomes "8". A value that is not a number throws NumberFormatException before anything
        // changes.
        result.setTotalFacebookShares(String.valueOf(Integer.valueOf(result.getTotalFacebookShares()) + 1));
        if (index >= 0) {
            blogObservableArrayList.set(index, result);
        }
    }

    public void onLikeItemClicked(String postId, Result result) {
        // The local count changes before the request. Both callbacks are empty, so a failed
        // request leaves the local change in place.
        updateLikesInPost(result);
        getDataManager().postLikeToggle(postId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Coins are added locally only after a successful response.
     */
    public void addCoins() {
        // Coins are added only in onResponse with a successful status. A failure, or a reply that
        // is not successful, leaves the stored total unchanged.
        getDataManager().postAddCoins().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    int totalCoins = sharedPrefsUtils.getIntegerPreference(BraleRiaApp.getNonUiContext(),
                            "totalMojoCoins", 0);
                    // Each successful request adds 10. A stored total of 30 becomes 40, and a
                    // missing preference counts as 0.
                    totalCoins += 10;
                    sharedPrefsUtils.setIntegerPreference(BraleRiaApp.getNonUiContext(), "totalMojoCoins", totalCoins);
                    if (getNavigator() != null) {
                        getNavigator().updateCoins();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    public void onShareItemClicked(String postId, Result result, Context context) {
        // While a download or share runs, a repeated tap does nothing.
        if (((BraleRiaApp) BraleRiaApp.getNonUiContext()).getDownloadStatus()) {
            return;
        }
        ((BraleRiaApp) BraleRiaApp.getNonUiContext()).setDownloadStatus(true);
        getDataManager().postShare(postId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
        // Coins are requested as soon as the share call is queued, whether or not that call
        // succeeds.
        addCoins();
        ShareTaskHelper.getNewInstance(context).downloadAndSharePostOnWhatsApp(result);
    }

    public void onAuthorClicked(String userId) {
        // The user id goes straight to the navigator for the fragment switch.
        getNavigator().switchFragment(userId);
    }

    public void onDownloadClicked(String postId, Result result, Context context) {
        if (((BraleRiaApp) BraleRiaApp.getNonUiContext()).getDownloadStatus()) {
            return;
        }
        ((BraleRiaApp) BraleRiaApp.getNonUiContext()).setDownloadStatus(true);
        // The download starts before the counter changes and the request is sent. The guard above
        // blocks a second tap while the flag stays set.
        ShareTaskHelper.getNewInstance(context).downloadFromUrl(result.getGistUrl(), result.getTitle(), context);
        updateDownloadsInPost(result);
        getDataManager().postDownload(postId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
        addCoins();
    }

    public void castVote(String postId, Result result, Context context) {
        // The vote is sent with no local change to the post, and both callbacks ignore the
        // outcome.
        getDataManager().castVote(postId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    public void onFBShareClicked(String postId, Result result, Context context) {
        if (((BraleRiaApp) BraleRiaApp.getNonUiContext()).getDownloadStatus()) {
            return;
        }
        ((BraleRiaApp) BraleRiaApp.getNonUiContext()).setDownloadStatus(true);
        // The local Facebook share count goes up before the request is sent. The 1 passed with it
        // is sent as given.
        updateFBSharesInPost(result);
        getDataManager().postFBShare(postId, 1).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
        addCoins();
        ShareTaskHelper.getNewInstance(context).downloadAndSharePostOnFacebook(context, result);
    }
}
