/*
 * Backs one category tab's post list. It loads cached posts from the shared tab map, keyed by
 * category name, and pages more from the server through the stored next URL. Setting the category
 * name starts this: if the cache entry has posts they are published, otherwise the first page is
 * requested. Each fetched page updates nextUrl, count, the published list and the cache entry.
 * Like, download and share actions change a post's counters on the device before the server call,
 * in both the LiveData list and the observable list, so both must hold posts in the same order.
 */
package com.braleria.android.ui.activities.tabcontainer.posts;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.design.widget.Snackbar;
import android.util.Log;

import com.google.gson.Gson;
import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.data.DataManager;
import com.braleria.android.data.network.models.postlisting.Responses.HomeResult;
import com.braleria.android.data.network.models.postlisting.Responses.Result;
import com.braleria.android.helpers.AnalyticsHelper;
import com.braleria.android.helpers.JsonParseHelper;
import com.braleria.android.helpers.ShareTaskHelper;
import com.braleria.android.ui.base.BaseViewModel;
import com.braleria.android.utils.AnalyticsConstants;
import com.braleria.android.utils.ListHolder;
import com.braleria.android.utils.SharedPrefsUtils;
import com.braleria.android.utils.rx.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostViewModel extends BaseViewModel<PostListNavigator> {

    /**
     * Bound list whose contents are replaced in place by addBlogItemsToList. The update methods
     * look posts up by indexOf here and write the same index into the LiveData list.
     */
    public final ObservableList<Result> blogObservableArrayList = new ObservableArrayList<>();
    private String categoryName;
    /**
     * Total reported by the last cache entry or server page that carried a non-null count; it
     * keeps its old value otherwise.
     */
    private int count;
    /**
     * URL of the next page. fetchBlogs does nothing while it is null or empty, which is how paging
     * stops.
     */
    private String nextUrl;
    private Snackbar snackbar;

    /**
     * The same list object is published through blogListLiveData; after a next page, a copy of it
     * is stored back into the cached HomeResult.
     */
    private List<Result> postList = new ArrayList<>();
    private JsonParseHelper jsonParseHelper;
    private SharedPrefsUtils sharedPrefsUtils;

    /**
     * Holds postList itself, so getValue() in the update methods returns that same list.
     */
    private final MutableLiveData<List<Result>> blogListLiveData = new MutableLiveData<>();

    public PostViewModel(DataManager dataManager,
                         SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        jsonParseHelper = new JsonParseHelper();
        sharedPrefsUtils = new SharedPrefsUtils();
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    /**
     * Must be called once a navigator is attached, because loading from storage may call
     * notifyDataSetFromStorage on it.
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        getDataFromStorage();
    }

    /**
     * With isNextPage false the fetched page replaces the current posts; with true it is appended
     * to them.
     */
    public void fetchBlogs(boolean isNextPage) {
        Log.d("TOTO", "url : " + nextUrl);
        Log.d("TOTO", "isNextPage : " + isNextPage);
        if (nextUrl != null && !nextUrl.isEmpty()) {
            setIsLoading(true);
            getPageBasedOnNextUrl(isNextPage);
        }
    }

    /**
     * Does nothing if the cache has no entry for this category. An entry with posts is shown
     * without a network call; an entry with a null or empty result list falls back to
     * fetchBlogs(false).
     */
    private void getDataFromStorage() {
        HomeResult homeResult;
        homeResult = ListHolder.getInstance().getTabMap().get(categoryName);

        Log.d("TTTT", "parse kiya : " + new Gson().toJson(homeResult));
        if (homeResult != null) {

            // Only a non-null next URL overwrites nextUrl, so a missing one keeps the previous
            // value.
            if (homeResult.getNext() != null) {
                nextUrl = homeResult.getNext();
                Log.d("TTTT", "next aaya : " + nextUrl);
            }

            if (homeResult.getCount() != null) {
                count = homeResult.getCount();
                Log.d("TTTT", count + " is count for " + categoryName);
            }

            if (homeResult.getResults() != null) {
                if (homeResult.getResults().size() != 0) {
                    Log.d("TTTT", "result set kiya");
                    // Clears and refills the same list object, rather than replacing it, so
                    // earlier references to it see the new posts.
                    postList.clear();
                    postList.addAll(homeResult.getResults());
                    blogListLiveData.setValue(postList);
                    getNavigator().notifyDataSetFromStorage();
                } else {
                    fetchBlogs(false);
                }
            } else {
                fetchBlogs(false);
            }
        }
    }

    /**
     * Runs the request on the io scheduler and handles the result on the ui scheduler, which
     * setValue on the LiveData requires. The disposable is added to the composite, so disposing it
     * drops a pending response.
     */
    private void getPageBasedOnNextUrl(boolean isNextPage) {
        Log.d("TTTTT", "next dependent page url : " + nextUrl);
        getCompositeDisposable().add(getDataManager()
                .getNewsListFromGivenUrl(nextUrl)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(postListingResponse -> {
                    setIsLoading(false);
                    if (postListingResponse != null) {
                        if (postListingResponse.getResults() != null) {
                            HomeResult homeResult = postListingResponse.getHomeResultByName(categoryName);
                            Log.d("TTTTT", "next dependent category url : " + categoryName);

                            // A response without an entry for this category, or with no results,
                            // leaves posts, nextUrl and the cache untouched.
                            if (homeResult != null && postListingResponse.getResults().size() > 0) {

                                if (postListingResponse.getResults() != null) {
                                    nextUrl = postListingResponse.getHomeResultByName(categoryName).getNext();
                                    Log.d("TTTTT", "next dependent page url : " + nextUrl);
                                }

                                if (homeResult.getCount() != null) {
                                    count = homeResult.getCount();
                                }

                                // On a next page the cache entry receives a copy of the whole
                                // list. For example, 10 cached posts plus a 10-post page leaves 20
                                // posts in the cache, so a later load from storage restores all of
                                // them. On a first page the server's entry is cached as it came.
                                if (!isNextPage) {
                                    postList.clear();
                                    postList.addAll(homeResult.getResults());
                                    blogListLiveData.setValue(postList);
                                } else {
                                    postList.addAll(homeResult.getResults());
                                    blogListLiveData.setValue(postList);
                                    homeResult.setResults(new ArrayList<>(postList));
                                }

                                ListHolder.getInstance().getTabMap().put(categoryName, homeResult);
                            }
                        }
                    }
                    setIsLoading(false);
                }, throwable -> {
                    // Loading is cleared before the navigator shows the error, so the UI does not
                    // stay in the loading state.
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    /**
     * Refills the existing final list instead of assigning a new one, so bindings observing it
     * stay attached.
     */
    public void addBlogItemsToList(List<Result> blogList) {
        blogObservableArrayList.clear();
        blogObservableArrayList.addAll(blogList);
    }

    public void updateLikesInPost(Result result) {
        int index = blogObservableArrayList.indexOf(result);
        // Reads the old flag before flipping it. A liked post with 5 likes becomes unliked with 4;
        // an unliked one with 5 becomes liked with 6.
        if (result.getIsLiked()) {
            result.setTotalLikes(result.getTotalLikes() - 1);
        } else {
            result.setTotalLikes(result.getTotalLikes() + 1);
        }
        result.setIsLiked(!result.getIsLiked());
        blogObservableArrayList.set(index, result);
        // Assumes the LiveData value has been set, which happens only once a page or cached posts
        // have been published.
        blogListLiveData.getValue().set(index, result);
    }

    public void updateDownloadsInPost(Result result) {
        int index = blogObservableArrayList.indexOf(result);
        result.setTotalDownloads(result.getTotalDownloads() + 1);
        blogObservableArrayList.set(index, result);
        blogListLiveData.getValue().set(index, result);
    }

    public void updateFBSharesInPost(Result result) {
        int index = blogObservableArrayList.indexOf(result);
        // The share count is held as a string, so it is parsed, incremented and written back ("7"
        // becomes "8"). A non-numeric value makes Integer.valueOf throw NumberFormatException.
        result.setTotalFacebookShares(String.valueOf(Integer.valueOf(result.getTotalFacebookShares()) + 1));
        blogObservableArrayList.set(index, result);
        blogListLiveData.getValue().set(index, result);
    }

    /**
     * The local toggle happens before the request, and both callbacks are empty, so a failed
     * request does not undo it.
     */
    public void onLikeItemClicked(String postId, Result result) {
        updateLikesInPost(result);
        getDataManager().postLikeToggle(postId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
        AnalyticsHelper.getInstance(BraleRiaApp.getNonUiContext())
                .sendLike(result.getAuthor().getUser().getUsername(), String.valueOf(result.getAuthor().getUser().getId())
                        , result.getId(), result.getTitle(), AnalyticsConstants.SOURCE_HOME_SCREEN);
    }

    /**
     * On a successful response, adds 10 to the stored "totalMojoCoins" (default 0; e.g. 30 becomes
     * 40) and asks the navigator to refresh the shown coins. A failure changes nothing.
     */
    public void addCoins() {

        getDataManager().postAddCoins().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    int totalCoins = sharedPrefsUtils.getIntegerPreference(BraleRiaApp.getNonUiContext(),
                            "totalMojoCoins", 0);
                    totalCoins += 10;
                    sharedPrefsUtils.setIntegerPreference(BraleRiaApp.getNonUiContext(), "totalMojoCoins", totalCoins);

                    getNavigator().updateCoins();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    public void onShareItemClicked(String postId, Result result, Context context) {

        // The download flag on the application is shared with onDownloadClicked and
        // onFBShareClicked. While it is set, all three return at once, so one action blocks the
        // others until the flag is cleared.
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

        // Coins are requested right after the share call is queued, without waiting for its
        // response.
        addCoins();

        AnalyticsHelper.getInstance(BraleRiaApp.getNonUiContext())
                .sendPostShareClick(result.getAuthor().getUser().getUsername(), String.valueOf(result.getAuthor().getUser().getId())
                        , result.getId(), result.getTitle(), AnalyticsConstants.SOURCE_HOME_SCREEN);

        ShareTaskHelper.getNewInstance(context).downloadAndSharePostOnWhatsApp(result);
    }

    public void onAuthorClicked(String userId) {
        getNavigator().switchFragment(userId);
    }

    /**
     * Sets the shared download flag, starts the file download and bumps the local download count
     * before telling the server.
     */
    public void onDownloadClicked(String postId, Result result, Context context) {

        if (((BraleRiaApp) BraleRiaApp.getNonUiContext()).getDownloadStatus()) {
            return;
        }
        ((BraleRiaApp) BraleRiaApp.getNonUiContext()).setDownloadStatus(true);
        ShareTaskHelper.getNewInstance(context).downloadFromUrl(result.getGistUrl(),result.getTitle(),context);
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

        AnalyticsHelper.getInstance(BraleRiaApp.getNonUiContext())
                .sendPostDownloadClicked(result.getAuthor().getUser().getUsername(), String.valueOf(result.getAuthor().getUser().getId())
                        , result.getId(), result.getTitle(), AnalyticsConstants.SOURCE_HOME_SCREEN);
    }

    /**
     * Queues the vote request; its response and failure are both ignored, and no local count
     * changes.
     */
    public void castVote(String postId, Result result, Context context) {
        getDataManager().castVote(postId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Follows the same order as the other share paths: the flag gate, the local share count, the
     * server call, coins, analytics, then the share itself.
     */
    public void onFBShareClicked(String postId, Result result, Context context) {

        if (((BraleRiaApp) BraleRiaApp.getNonUiContext()).getDownloadStatus()) {
            return;
        }
        ((BraleRiaApp) BraleRiaApp.getNonUiContext()).setDownloadStatus(true);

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

        AnalyticsHelper.getInstance(BraleRiaApp.getNonUiContext())
                .sendPostFBShareClick(result.getAuthor().getUser().getUsername(), String.valueOf(result.getAuthor().getUser().getId())
                        , result.getId(), result.getTitle(), AnalyticsConstants.SOURCE_HOME_SCREEN);

        ShareTaskHelper.getNewInstance(context).downloadAndSharePostOnFacebook(context,result);

    }

    /**
     * Returns the mutable instance, so callers can observe it and can also set its value.
     */
    public MutableLiveData<List<Result>> getBlogListLiveData() {
        return blogListLiveData;
    }

    public ObservableList<Result> getBlogObservableList() {
        return blogObservableArrayList;
    }

    public int getCount() {
        return count;
    }

    public void setRecyclerViewChildrenCount() {
        getNavigator().setRecyclerViewChildrenCount();
    }
}
