/*
 * Shows a vertical list of posts for one category and routes each user action on it to
 * PostViewModel. It acts as that view model's navigator and as the listener of both injected
 * adapters. The injected fields and mBlogViewModel must already be set when onCreate runs.
 * onViewCreated then wires the RecyclerView, subscribes to the view model's live data and passes
 * on the category key. Item taps put the relevant list into the ListHolder singleton and open
 * PlayerActivity with the selected id and category as extras. Downloads pass a storage permission
 * check first, and the pending item is kept in fields so the permission callback can resume it.
 */
package com.braleria.android.ui.activities.tabcontainer.posts;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.braleria.android.BR;
import com.braleria.android.R;
import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.data.network.models.postlisting.Responses.HomeResult;
import com.braleria.android.data.network.models.postlisting.Responses.PostListingResponse;
import com.braleria.android.data.network.models.postlisting.Responses.Result;
import com.braleria.android.databinding.PostListingBinding;
import com.braleria.android.ui.activities.player.activity.PlayerActivity;
import com.braleria.android.ui.activities.tabcontainer.TabContainerActivity;
import com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.seemore.SeeMoreFragment;
import com.braleria.android.ui.activities.tabcontainer.profile.ProfileFragment;
import com.braleria.android.ui.adapters.CarouselAdapter;
import com.braleria.android.ui.adapters.PostListAdapter;
import com.braleria.android.ui.base.BaseFragment;
import com.braleria.android.ui.customViews.scrolllisteners.EndlessRecyclerViewScrollListener;
import com.braleria.android.utils.ListHolder;
import com.braleria.android.utils.SharedPrefsUtils;

import java.util.List;

import javax.inject.Inject;

public class PostListFragment extends BaseFragment<PostListingBinding, PostViewModel> implements PostListNavigator,
        CarouselAdapter.CarouselItemClickListener, PostListAdapter.BlogAdapterListener {


    /**
     * Set in onAttach; the click handlers below start activities, build dialogs and reach the host
     * activity through it.
     */
    private Context context;
    /**
     * Package-private rather than private so PostListFragment_MembersInjector in the same package
     * can assign these fields directly.
     */
    @Inject
    PostListAdapter blogAdapter;
    @Inject
    CarouselAdapter carouselAdapter;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    PostListingBinding binding;
    LinearLayoutManager layoutManager;
    /**
     * Passed to the view model in onViewCreated and to PlayerActivity by every item-open handler;
     * it lives only in this field, not in the arguments bundle, so setCategoryKey must run before
     * the view is created to take effect there.
     */
    private String categoryKey = "";
    /**
     * Assigned only in getViewModel; every other method assumes that call has already succeeded.
     */
    private PostViewModel mBlogViewModel;
    /**
     * Together with bodyDownload, holds a download that is waiting on the storage permission so
     * onRequestPermissionsResult can replay it after a grant.
     */
    private Result resultDownload;
    private String bodyDownload = "";
    SharedPrefsUtils sharedPrefsUtils = new SharedPrefsUtils();
    /**
     * Holds the RecyclerView child count last copied by setRecyclerViewChildrenCount, as an
     * ObservableField so data binding sees each change.
     */
    public ObservableField<Integer> recyclerViewChildrenCount = new ObservableField<>(0);

    public String getCategoryKey() {
        return categoryKey;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    public static PostListFragment newInstance() {
        // The arguments bundle stays empty; callers set the category afterwards through
        // setCategoryKey.
        Bundle args = new Bundle();
        PostListFragment fragment = new PostListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looks up the PostViewModel through the injected factory and caches it in mBlogViewModel; if
     * the lookup throws, the stack trace is printed and the previous value, possibly null, is
     * returned.
     */
    @Override
    public PostViewModel getViewModel() {
        try {
            mBlogViewModel = ViewModelProviders.of(this, viewModelFactory).get(PostViewModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mBlogViewModel;
    }

    public PostListAdapter getPostListAdapter() {
        return blogAdapter;
    }

    /**
     * Any error, whatever its cause, hides the list and shows the no-internet layout with a toast.
     */
    @Override
    public void handleError(Throwable throwable) {
        binding.blogRecyclerView.setVisibility(View.GONE);
        binding.noInternetLayout.setVisibility(View.VISIBLE);
        Toast.makeText(getActivity(), "Connection Issue, Please try again later!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.post_listing;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs mBlogViewModel and both injected adapters to be non-null already; otherwise these
        // calls throw NullPointerException.
        mBlogViewModel.setNavigator(this);
        blogAdapter.setListener(this);
        carouselAdapter.setListener(this);
    }


    @Override
    public void onItemClick(String itemId) {
        Bundle bundle = new Bundle();
        // The view model's whole post list goes to PlayerActivity through the ListHolder
        // singleton, not the intent; the extras carry only the source screen name, the selected id
        // and the category.
        ListHolder.getInstance().setCurrentList(mBlogViewModel.getBlogObservableList());
        bundle.putString(PlayerActivity.class.getSimpleName(), PostListFragment.class.getSimpleName());
        bundle.putString(PlayerActivity.SELECTED_ITEM_ID, itemId);
        bundle.putString(PlayerActivity.CATEGORY_KEY, categoryKey);

        context.startActivity(PlayerActivity.newIntent(context).putExtras(bundle));
    }

    @Override
    public void onRetryClick() {
        // Only reverses the view swap made in handleError; no request is made here.
        binding.blogRecyclerView.setVisibility(View.VISIBLE);
        binding.noInternetLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLikeButtonClicked(String itemId, Result result) {
        mBlogViewModel.onLikeItemClicked(itemId, result);
    }

    @Override
    public void onShareButtonClicked(String sharableText, Result resultDownload) {
        mBlogViewModel.onShareItemClicked(sharableText, resultDownload, context);
    }

    @Override
    public void onAuthorClicked(String id) {
        mBlogViewModel.onAuthorClicked(id);
    }

    @Override
    public void onDownloadClicked(String itemId, Result resultDownload) {
        // Saved before the permission check so a grant arriving later in
        // onRequestPermissionsResult can finish this same download.
        this.bodyDownload = itemId;
        this.resultDownload = resultDownload;
        // Below Android M the storage permission is granted at install, so the check is skipped
        // and the download starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isPermissionGranted()) {
                requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_CODE_EXT_STORAGE);
                // Returns without downloading; from here the download can resume only in
                // onRequestPermissionsResult.
                return;
            }
        }
        mBlogViewModel.onDownloadClicked(itemId, resultDownload, context);
    }

    /**
     * Request code that ties the request made here to the matching case in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE_EXT_STORAGE = 111;

    @Override
    public void onFBShareClicked(String itemId, Result resultDownload) {
        mBlogViewModel.onFBShareClicked(itemId, resultDownload, getActivity());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE_EXT_STORAGE:
                // An empty result array means the request was interrupted, so nothing happens and
                // the saved download stays in its fields; only the first result is read because a
                // single permission is requested.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        mBlogViewModel.onDownloadClicked(bodyDownload, resultDownload, context);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // After a denial, if the system says a rationale should be shown, a
                            // dialog offers to ask again; otherwise, for example after the user
                            // chose not to be asked again, only a toast explains the need.
                            if (shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                showMessageOKCancel(getResources().getString(R.string.photo_upload_permission),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Re-sends the same request code, so the answer
                                                // loops back into this method.
                                                requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                        PERMISSION_REQUEST_CODE_EXT_STORAGE);
                                            }
                                        });
                            } else {
                                Toast.makeText(context, BraleRiaApp.getNonUiContext().getResources().getString(R.string.photo_upload_permission), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                break;

        }
    }

    /**
     * Shows the message with a single positive button; since it is cancelable, back or outside
     * taps dismiss it without asking again.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(getResources().getString(R.string.all_good), okListener)
                .create()
                .show();
    }

    private boolean isPermissionGranted() {
        // Checks against the application context from BraleRiaApp rather than the fragment's own
        // context.
        return ContextCompat.checkSelfPermission(BraleRiaApp.getNonUiContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be taken before setUp, which reads binding.blogRecyclerView.
        binding = getViewDataBinding();

        setUp();
        subscribeToLiveData();
        // The category reaches the view model only after the list and the live-data observer are
        // in place.
        mBlogViewModel.setCategoryName(categoryKey);
    }

    /**
     * Requires the host activity to be a TabContainerActivity, or the cast throws; the profile
     * replaces the content of frame_container.
     */
    @Override
    public void switchFragment(String userProfileId) {

        ((TabContainerActivity) context).loadFragment(ProfileFragment.newInstance(userProfileId), false, false, R.id.frame_container);
    }

    /**
     * Rebinds the rows from the adapter's current items without changing them.
     */
    @Override
    public void notifyDataSetFromStorage() {
        blogAdapter.notifyDataSetChanged();
    }


    public void refreshData(final List<HomeResult> result) {
        // Dropping the recycled pool discards cached view holders so none built for the old data
        // is reused.
        binding.blogRecyclerView.getRecycledViewPool().clear();
        blogAdapter.notifyDataSetChanged();
        // The zero-delay post runs the swap as a separate message on the calling thread's looper
        // instead of inline; that thread must have a looper for new Handler() to work.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Adapter and view model list are emptied and refilled from the same data so they
                // stay in step; only the first HomeResult is read, so an empty result list makes
                // get(0) throw.
                blogAdapter.clearItems();
                mBlogViewModel.getBlogObservableList().clear();
                blogAdapter.addItems(result.get(0).getResults());
                mBlogViewModel.addBlogItemsToList(result.get(0).getResults());
            }
        }, 0);
    }


    private void setUp() {

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.blogRecyclerView.setLayoutManager(layoutManager);
        binding.blogRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.blogRecyclerView.setAdapter(blogAdapter);

        binding.blogRecyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Loads the next page only when more than one item is shown and fewer than the
                // view model's total count; for example 20 shown of 45 fetches more, while 45 of
                // 45 stops.
                if (totalItemsCount > 1) {
                    Log.d("TOTO", "more call made and count is :" + mBlogViewModel.getCount());

                    if (totalItemsCount < mBlogViewModel.getCount()) {
                        Log.d("TOTO", "more call made2");
                        mBlogViewModel.fetchBlogs(true);
                    }
                }
            }
        });
    }


    /**
     * Each response the live data emits is fed back into the view model's own list through
     * addBlogItemsToList.
     */
    private void subscribeToLiveData() {
        // Observing with the view as owner drops this observer with the view, so a recreated view
        // does not add a second one.
        mBlogViewModel.getBlogListLiveData().observe(getViewLifecycleOwner(), blogResponse -> mBlogViewModel.addBlogItemsToList(blogResponse));
    }


    @Override
    public void setRecyclerViewChildrenCount() {
        // getChildCount counts only the row views currently laid out, not every adapter item, so
        // the value follows what is on screen.
        recyclerViewChildrenCount.set(binding.blogRecyclerView.getChildCount());
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onCarouselItemClicked(String itemId, List<Result> postListingResponseList) {
        Bundle bundle = new Bundle();
        // Unlike onItemClick, the list handed to PlayerActivity is the carousel's own list from
        // the callback, not the view model's.
        ListHolder.getInstance().setCurrentList(postListingResponseList);
        bundle.putString(PlayerActivity.class.getSimpleName(), PostListFragment.class.getSimpleName());
        bundle.putString(PlayerActivity.SELECTED_ITEM_ID, itemId);
        bundle.putString(PlayerActivity.CATEGORY_KEY, categoryKey);
        context.startActivity(PlayerActivity.newIntent(context).putExtras(bundle));
    }

    @Override
    public void onSingleItemInCarousel() {
    }

    @Override
    public void onVotingResultShareClicked() {
    }

    @Override
    public void onMultiViewItemClicked(String itemId, List<Result> postListingResponseList) {
        Bundle bundle = new Bundle();
        // Same hand-off as the carousel, used both for direct multi-view taps and for taps inside
        // SeeMoreFragment.
        ListHolder.getInstance().setCurrentList(postListingResponseList);
        bundle.putString(PlayerActivity.class.getSimpleName(), PostListFragment.class.getSimpleName());
        bundle.putString(PlayerActivity.SELECTED_ITEM_ID, itemId);
        bundle.putString(PlayerActivity.CATEGORY_KEY, categoryKey);
        context.startActivity(PlayerActivity.newIntent(context).putExtras(bundle));

    }

    @Override
    public void onSeeMoreClicked(List<Result> seeMoreList) {
        // The see-more screen's item callback reuses onMultiViewItemClicked with the same list, so
        // PlayerActivity receives the see-more items.
        loadFragment(SeeMoreFragment.newInstance(seeMoreList, postId -> onMultiViewItemClicked(postId, seeMoreList)), false, false, R.id.frame_container);
    }

    public void loadFragment(@NonNull Fragment fragment, boolean addToBackStack, boolean isClearBackStack, int containerViewId) {
        // Replaces whatever fills the container and commits; commit schedules the change rather
        // than running it at once, and getActivity must be non-null here.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(containerViewId, fragment);
        transaction.commit();
    }


    @Override
    public void updateBlog(PostListingResponse blog) {
    }


    @Override
    public void onCarouselVotingItemClicked(String selectedItemId, String itemId, Result result) {

        // Only VOTE_FIRST and VOTE_SECOND cast a vote, both through the same castVote call; any
        // other value is ignored, and a null selectedItemId throws.
        if (selectedItemId.equals("VOTE_FIRST")) {
            mBlogViewModel.castVote(itemId, result, getActivity());
        } else if (selectedItemId.equals("VOTE_SECOND")) {
            mBlogViewModel.castVote(itemId, result, getActivity());
        }
    }

    /**
     * Hands the coin refresh to the host TabContainerActivity's view model, so the host must be
     * that activity.
     */
    @Override
    public void updateCoins() {
        ((TabContainerActivity) context).getViewModel().updateCoins();
    }
}
