/*
 * Shows the trending posts in a vertical list and loads more pages as the user nears the end. The
 * view model comes from the injected factory. Item taps open the player, author taps go through
 * the view model, and likes, votes, shares and downloads are handed to the view model.
 * mTrendingViewModel is assigned only in getViewModel, so onCreate relies on that call having come
 * first, and onAttach has to run before the context is used. A download may have to wait for a
 * storage permission; the pending item is kept in fields until the answer comes.
 */
package com.braleria.android.ui.activities.tabcontainer.trending;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.braleria.android.BR;
import com.braleria.android.R;
import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.data.network.models.postlisting.Responses.PostListingResponse;
import com.braleria.android.data.network.models.postlisting.Responses.Result;
import com.braleria.android.databinding.TrendingListingBinding;
import com.braleria.android.ui.activities.player.activity.PlayerActivity;
import com.braleria.android.ui.activities.tabcontainer.TabContainerActivity;
import com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.seemore.SeeMoreFragment;
import com.braleria.android.ui.activities.tabcontainer.profile.ProfileFragment;
import com.braleria.android.ui.adapters.PostListAdapter;
import com.braleria.android.ui.base.BaseFragment;
import com.braleria.android.ui.customViews.scrolllisteners.EndlessRecyclerViewScrollListener;
import com.braleria.android.utils.ListHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * Trending tab: the trending posts from the server, paged in on scroll, with the same post actions
 * as the feed.
 */
public class TrendingListFragment extends BaseFragment<TrendingListingBinding, TrendingViewModel>
        implements TrendingListNavigator, PostListAdapter.BlogAdapterListener {

    /**
     * Sent to the player with every open as its category extra.
     */
    private static final String CATEGORY_KEY = "trending";
    /**
     * The request code that onRequestPermissionsResult matches.
     */
    private static final int PERMISSION_REQUEST_CODE_EXT_STORAGE = 111;

    /**
     * Package-private so the members injector can assign them directly.
     */
    @Inject
    PostListAdapter blogAdapter;
    /**
     * Passed to ViewModelProviders.of, so the instance it wraps becomes this fragment's view
     * model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * The host from onAttach; it is cast to TabContainerActivity for navigation and coins, so the
     * fragment only works inside that activity.
     */
    private Context context;
    private TrendingListingBinding binding;
    private TrendingViewModel mTrendingViewModel;
    /**
     * Holds the download asked for while the permission was missing, so it can run again once the
     * permission is granted.
     */
    private Result resultDownload;
    private String bodyDownload = "";

    public static TrendingListFragment newInstance() {
        // The bundle is empty; the fragment takes no arguments.
        Bundle args = new Bundle();
        TrendingListFragment fragment = new TrendingListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public TrendingViewModel getViewModel() {
        // ViewModelProviders gives the same instance for this fragment each time, so reassigning
        // the field does not lose state.
        mTrendingViewModel = ViewModelProviders.of(this, viewModelFactory).get(TrendingViewModel.class);
        return mTrendingViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.trending_listing;
    }

    @Override
    public void onAttach(Context context) {
        // Kept for the callbacks that need a context or the host activity.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both must be set before any callback arrives: the view model reports to this fragment,
        // and the adapter reports item actions.
        mTrendingViewModel.setNavigator(this);
        blogAdapter.setListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Available only once super.onViewCreated has inflated the layout.
        binding = getViewDataBinding();
        setUp();
        // A view model kept from before (the fragment's view was rebuilt) keeps its posts.
        if (mTrendingViewModel.blogObservableArrayList.isEmpty()) {
            mTrendingViewModel.fetchTrendingPosts();
        }
    }

    private void setUp() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.blogRecyclerView.setLayoutManager(layoutManager);
        binding.blogRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.blogRecyclerView.setAdapter(blogAdapter);
        // onLoadMore is called as the list scrolls near its end.
        binding.blogRecyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Pages only while fewer posts are loaded than the server counts.
                if (totalItemsCount > 1 && totalItemsCount < mTrendingViewModel.getCount()) {
                    // E.g. 20 loaded of a count of 50 asks for the next page; 50 of 50, or a
                    // single item, does not.
                    mTrendingViewModel.fetchNextPage();
                }
            }
        });
    }

    @Override
    public void updateBlog(PostListingResponse postsResponse) {
        // Reverses the visibility swap that handleError makes.
        binding.blogRecyclerView.setVisibility(View.VISIBLE);
        binding.noInternetLayout.setVisibility(View.GONE);
    }

    @Override
    public void switchFragment(String userProfileId) {
        ((TabContainerActivity) context).loadFragment(ProfileFragment.newInstance(userProfileId), false, false, R.id.frame_container);
    }

    @Override
    public void handleError(Throwable throwable) {
        // Hides the list and shows the retry layout; onRetryClick swaps them back.
        binding.blogRecyclerView.setVisibility(View.GONE);
        binding.noInternetLayout.setVisibility(View.VISIBLE);
        Toast.makeText(getActivity(), "Connection Issue, Please try again later!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateCoins() {
        ((TabContainerActivity) context).getViewModel().updateCoins();
    }

    private void openPlayer(String itemId, List<Result> resultList) {
        Bundle bundle = new Bundle();
        // The list goes through the ListHolder singleton rather than the bundle; only ids and
        // names travel as extras.
        ListHolder.getInstance().setCurrentList(resultList);
        // The key is the player's simple class name, and the value names this fragment as the
        // source.
        bundle.putString(PlayerActivity.class.getSimpleName(), TrendingListFragment.class.getSimpleName());
        bundle.putString(PlayerActivity.SELECTED_ITEM_ID, itemId);
        bundle.putString(PlayerActivity.CATEGORY_KEY, CATEGORY_KEY);
        context.startActivity(PlayerActivity.newIntent(context).putExtras(bundle));
    }

    @Override
    public void onItemClick(String itemId) {
        // A tap on a plain item opens the player with the whole loaded trending list.
        openPlayer(itemId, mTrendingViewModel.getBlogObservableList());
    }

    @Override
    public void onCarouselItemClicked(String itemId, List<Result> resultList) {
        openPlayer(itemId, resultList);
    }

    @Override
    public void onMultiViewItemClicked(String itemId, List<Result> resultList) {
        openPlayer(itemId, resultList);
    }

    @Override
    public void onLikeButtonClicked(String itemId, Result result) {
        mTrendingViewModel.onLikeItemClicked(itemId, result);
    }

    @Override
    public void onCarouselVotingItemClicked(String selectedItemId, String itemId, Result result) {
        // Only these two ids cast a vote; other ids are ignored.
        if (selectedItemId.equals("VOTE_FIRST") || selectedItemId.equals("VOTE_SECOND")) {
            mTrendingViewModel.castVote(itemId, result, getActivity());
        }
    }

    /**
     * Shows the list again, and loads the first page when nothing has loaded yet.
     */
    @Override
    public void onRetryClick() {
        binding.blogRecyclerView.setVisibility(View.VISIBLE);
        binding.noInternetLayout.setVisibility(View.GONE);
        if (mTrendingViewModel.blogObservableArrayList.isEmpty()) {
            mTrendingViewModel.fetchTrendingPosts();
        }
    }

    @Override
    public void onShareButtonClicked(String sharableText, Result result) {
        mTrendingViewModel.onShareItemClicked(sharableText, result, context);
    }

    @Override
    public void onDownloadClicked(String itemId, Result resultDownload) {
        // Stored before the permission check, so the grant callback can repeat this exact
        // download.
        this.bodyDownload = itemId;
        this.resultDownload = resultDownload;
        // Runtime permissions exist from Android M onward; below that the permission is granted at
        // install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isPermissionGranted()) {
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE_EXT_STORAGE);
            return;
        }
        mTrendingViewModel.onDownloadClicked(itemId, resultDownload, context);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Other request codes and empty results, as from a cancelled request, are ignored.
        if (requestCode != PERMISSION_REQUEST_CODE_EXT_STORAGE || grantResults.length == 0) {
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mTrendingViewModel.onDownloadClicked(bodyDownload, resultDownload, context);
        } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new AlertDialog.Builder(context)
                    .setMessage(getResources().getString(R.string.photo_upload_permission))
                    .setCancelable(true)
                    .setPositiveButton(getResources().getString(R.string.all_good), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    PERMISSION_REQUEST_CODE_EXT_STORAGE);
                        }
                    })
                    .create()
                    .show();
        } else {
            // A permanent denial only gets a toast.
            Toast.makeText(context, BraleRiaApp.getNonUiContext().getResources().getString(R.string.photo_upload_permission), Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isPermissionGranted() {
        // The check uses the application context, not the fragment's host.
        return ContextCompat.checkSelfPermission(BraleRiaApp.getNonUiContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onFBShareClicked(String itemId, Result result) {
        mTrendingViewModel.onFBShareClicked(itemId, result, getActivity());
    }

    @Override
    public void onAuthorClicked(String id) {
        mTrendingViewModel.onAuthorClicked(id);
    }

    @Override
    public void onVotingResultShareClicked() {
    }

    @Override
    public void onSeeMoreClicked(List<Result> resultList) {
        ((TabContainerActivity) context).loadFragment(SeeMoreFragment.newInstance(resultList, postId -> openPlayer(postId, resultList)), false, false, R.id.frame_container);
    }
}
