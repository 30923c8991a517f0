/*
 * Feeds a RecyclerView of home posts from a list of Result items, choosing one of five row layouts
 * per item from its type code, or a single placeholder row when the list is null or empty. Each
 * holder builds a PostItemViewModel from the item at its position and binds it through data
 * binding. Clicks from view models and nested adapters are forwarded to the one
 * BlogAdapterListener given to setListener. The placeholder reads isLoading, which addItems sets,
 * and carousel rows advance pages with a Timer whose task posts back through the shared Handler.
 */
package com.braleria.android.ui.adapters;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.data.network.models.postlisting.Responses.Result;
import com.braleria.android.databinding.ItemCarouselViewBinding;
import com.braleria.android.databinding.ItemJobViewBinding;
import com.braleria.android.databinding.ItemMultiViewBinding;
import com.braleria.android.databinding.ItemPostEmptyBinding;
import com.braleria.android.databinding.ItemPostViewBinding;
import com.braleria.android.ui.activities.tabcontainer.posts.PostEmptyItemViewModel;
import com.braleria.android.ui.activities.tabcontainer.posts.PostItemViewModel;
import com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.MultiViewRecyclerAdapter;
import com.braleria.android.ui.base.BaseViewHolder;
import com.braleria.android.utils.SharedPrefsUtils;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The list passed in is kept by reference, not copied, so addItems and clearItems change the
 * caller's list as well.
 */
public class PostListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * These constants are both the adapter's view types and the type codes compared against each
     * Result in getItemViewType.
     */
    private static final int VIEW_TYPE_BLOG = 0;
    private static final int VIEW_TYPE_EMPTY = 1;
    private static final int VIEW_TYPE_CAROUSEL = 2;
    private static final int VIEW_TYPE_STORIES = 3;
    private static final int VIEW_TYPE_CATEGORIES = 4;
    private List<Result> mPostList;
    /**
     * Starts true, so a placeholder shown before the first addItems hides its retry layout.
     */
    private boolean isLoading = true;
    /**
     * Created with the Looper of the thread that builds the adapter. Timer tasks run on the
     * Timer's own thread, so page changes are posted through this Handler, because ViewPager may
     * only be touched on its UI thread.
     */
    private Handler handler = new Handler();
    private SharedPrefsUtils sharedPrefsUtils = new SharedPrefsUtils();
    private BlogAdapterListener mListener;

    public PostListAdapter(List<Result> postList) {
        this.mPostList = postList;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one row, the placeholder. For example, 0 posts gives
        // 1 and 5 posts gives 5. This must agree with getItemViewType, which returns
        // VIEW_TYPE_EMPTY under the same condition.
        if (mPostList != null && mPostList.size() > 0) {
            Log.d("POSTLISTADAPTER", mPostList.size() + " size ki list");
            return mPostList.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mPostList != null && !mPostList.isEmpty()) {
            if (mPostList.get(position).getType() == VIEW_TYPE_BLOG) {
                return VIEW_TYPE_BLOG;
            } else if (mPostList.get(position).getType() == VIEW_TYPE_STORIES) {
                return VIEW_TYPE_STORIES;
            } else if (mPostList.get(position).getType() == VIEW_TYPE_CAROUSEL) {
                return VIEW_TYPE_CAROUSEL;
            } else if (mPostList.get(position).getType() == VIEW_TYPE_CATEGORIES) {
                return VIEW_TYPE_CATEGORIES;
            } else {
                // Any other code, including 1, falls back to the blog layout, so VIEW_TYPE_EMPTY
                // comes only from the branch below. For example, type 7 gives VIEW_TYPE_BLOG and a
                // BlogViewHolder.
                return VIEW_TYPE_BLOG;
            }
        } else {
            // Only position 0 reaches this branch, because getItemCount reports a single row in
            // this case.
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        // Each holder fetches its own data. Most of them read mPostList.get(position), while
        // EmptyViewHolder reads isLoading instead.
        holder.onBind(position);

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one holder class per view type, and the default case still returns a holder for
        // any unexpected value.
        switch (viewType) {
            case VIEW_TYPE_BLOG:
                ItemPostViewBinding blogView = ItemPostViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new BlogViewHolder(blogView);

            case VIEW_TYPE_EMPTY:
                ItemPostEmptyBinding emptyView = ItemPostEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new EmptyViewHolder(emptyView);

            case VIEW_TYPE_CAROUSEL:
                ItemCarouselViewBinding carouselView = ItemCarouselViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new CarouselViewHolder(carouselView);

            case VIEW_TYPE_STORIES:
                ItemJobViewBinding storyView = ItemJobViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new JobViewHolder(storyView);

            case VIEW_TYPE_CATEGORIES:
                ItemMultiViewBinding categoriesView = ItemMultiViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // Only this holder receives the parent's Context, which it needs to build its
                // nested LinearLayoutManager.
                return new ItemMultiViewHolder(categoriesView, parent.getContext());

            default:
                ItemPostEmptyBinding defaultView = ItemPostEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new EmptyViewHolder(defaultView);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Detaching a carousel row cancels that row's timer. A cancelled Timer accepts no further
        // schedules, so each bind builds a new one.
        if (holder instanceof CarouselViewHolder) {
            ((CarouselViewHolder) holder).timer.cancel();
        }
    }

    /**
     * A non-empty page sets isLoading to true and an empty or null page sets it to false. The flag
     * only matters while the list is still empty, and the placeholder shows its retry layout only
     * when it is false. The list given to the constructor must be non-null for addAll to work.
     */
    public void addItems(List<Result> postList) {
        if (postList != null && postList.size() > 0) {
            isLoading = true;
        } else {
            isLoading = false;
        }
        // Appends rather than replaces. isLoading is already updated here, so the rebind triggered
        // by notifyDataSetChanged sees the new value. A null page adds nothing.
        if (postList != null) mPostList.addAll(postList);
        notifyDataSetChanged();
    }

    /**
     * The RecyclerView is not notified here. The rows refresh on the next notifying call, such as
     * addItems.
     */
    public void clearItems() {
        mPostList.clear();
    }


    /**
     * Every forwarded click dereferences mListener without a null check, so it must be set before
     * rows can be tapped.
     */
    public void setListener(BlogAdapterListener listener) {
        this.mListener = listener;
    }

    /**
     * The hosting screen implements these callbacks. Holders pass ids, single items or whole
     * nested lists, and each holder forwards only some of its view model callbacks, leaving the
     * others with empty bodies.
     */
    public interface BlogAdapterListener {

        void onItemClick(String postId);

        void onCarouselItemClicked(String postId, List<Result> resultList);

        void onMultiViewItemClicked(String postId, List<Result> resultList);

        void onLikeButtonClicked(String postId, Result result);

        void onCarouselVotingItemClicked(String voteId, String participantId, Result result);

        void onRetryClick();

        void onShareButtonClicked(String postId, Result result);

        void onDownloadClicked(String postId, Result result);

        void onFBShareClicked(String postId, Result result);

        void onAuthorClicked(String userId);

        void onVotingResultShareClicked();

        void onSeeMoreClicked(List<Result> resultList);
    }

    /**
     * Renders a standard post, with its hashtags in a nested list that wraps onto new lines.
     */
    public class BlogViewHolder extends BaseViewHolder implements PostItemViewModel.BlogItemViewModelListener {

        private ItemPostViewBinding mBinding;

        private PostItemViewModel mBlogItemViewModel;

        private HashTagsAdapter hashtagsAdapter;

        public BlogViewHolder(ItemPostViewBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void onBind(int position) {
            final Result postResponse = mPostList.get(position);

            // A new view model on each bind keeps a recycled holder from showing the previous
            // post's state. The hashtag adapter and layout manager are also rebuilt from the new
            // view model's tagsList.
            mBlogItemViewModel = new PostItemViewModel(postResponse, this);
            hashtagsAdapter = new HashTagsAdapter(mBlogItemViewModel.tagsList);
            mBinding.tagsRecyclerView.setAdapter(hashtagsAdapter);
            FlowLayoutManager layoutManager = new FlowLayoutManager();
            // Auto-measure lets the nested tag list take the height of its wrapped lines inside
            // the row.
            layoutManager.setAutoMeasureEnabled(true);
            mBinding.tagsRecyclerView.setLayoutManager(layoutManager);


            mBinding.setViewModel(mBlogItemViewModel);
            // The bindings are applied now rather than on the next frame, so the row has its final
            // size when RecyclerView measures it.
            mBinding.executePendingBindings();
        }

        @Override
        public void onItemClick(String postId) {

            // Records which kind of card opened the post before forwarding the click. The carousel
            // and multi-item paths write to the same key with their own values. The application
            // context is used because the holder keeps no Context of its own.
            sharedPrefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(), "homeCardType", "normal_post");
            mListener.onItemClick(postId);
        }

        @Override
        public void onSeeMoreClicked() {
        }

        @Override
        public void onLikeButtonClicked(String postId, Result result) {
            mListener.onLikeButtonClicked(postId, result);
        }


        @Override
        public void onShareButtonClicked(String postId, Result result) {
            mListener.onShareButtonClicked(postId, result);
        }

        @Override
        public void onAuthorClicked(String userId) {
            mListener.onAuthorClicked(userId);
        }

        @Override
        public void onDownloadClicked(String postId, Result result) {
            mListener.onDownloadClicked(postId, result);
        }

        @Override
        public void onFBShareClicked(String postId, Result result) {
            mListener.onFBShareClicked(postId, result);
        }
    }

    /**
     * A ViewPager row with a tab indicator that advances its pages on a Timer. It also receives
     * item and voting clicks from CarouselAdapter.
     */
    public class CarouselViewHolder extends BaseViewHolder implements ViewPager.OnPageChangeListener, PostItemViewModel.BlogItemViewModelListener, CarouselAdapter.CarouselItemClickListener {
        private ItemCarouselViewBinding mBinding;
        private PostItemViewModel mBlogItemViewModel;

        private Timer timer;
        private TimerTask timerTask;

        public CarouselViewHolder(ItemCarouselViewBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            // Creating a Timer here means the cancel calls in autoScrollCarousel and
            // onViewDetachedFromWindow always have an object to act on.
            this.timer = new Timer();
        }

        @Override
        public void onBind(int position) {
            final Result postResponse = mPostList.get(position);

            mBlogItemViewModel = new PostItemViewModel(postResponse, this);
            mBinding.setViewModel(mBlogItemViewModel);
            ViewPager viewPager = mBinding.viewpager;
            // A new adapter on each bind replaces the pages of whatever post this holder showed
            // before.
            CarouselAdapter carouselAdapter = new CarouselAdapter(new ArrayList<>());
            carouselAdapter.setListener(this);
            viewPager.setAdapter(carouselAdapter);
            // This replaces any earlier listener. The page callbacks below do nothing.
            viewPager.setOnPageChangeListener(this);
            // Set the ViewPager into the tab container
            mBinding.tabsContainer.setupWithViewPager(viewPager);

            // Scheduling starts only after the adapter is attached, because the task reads the
            // adapter's count.
            autoScrollCarousel();
            mBinding.executePendingBindings();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onItemClick(String postId) {
            mListener.onItemClick(postId);
        }

        @Override
        public void onCarouselItemClicked(String postId, List<Result> resultList) {
            sharedPrefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(), "homeCardType", "carousel_post");
            mListener.onCarouselItemClicked(postId, resultList);

        }

        @Override
        public void onLikeButtonClicked(String postId, Result result) {

        }

        @Override
        public void onCarouselVotingItemClicked(String voteId, String participantId, Result result) {
            mListener.onCarouselVotingItemClicked(voteId, participantId, result);
        }


        @Override
        public void onShareButtonClicked(String postId, Result result) {

        }

        @Override
        public void onAuthorClicked(String userId) {

        }

        @Override
        public void onDownloadClicked(String postId, Result result) {

        }


        @Override
        public void onFBShareClicked(String postId, Result result) {

        }

        @Override
        public void onSeeMoreClicked() {

        }

        /**
         * INVISIBLE hides the tab strip but keeps its space, unlike GONE, so the row's height
         * stays the same.
         */
        @Override
        public void onSingleItemInCarousel() {
            mBinding.tabsContainer.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onVotingResultShareClicked() {
            mListener.onVotingResultShareClicked();
        }

        public void autoScrollCarousel() {
            // This replaces the Timer of the constructor or of the earlier bind, which stops. A
            // fresh instance is needed because a cancelled Timer throws on scheduleAtFixedRate.
            timer.cancel();
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Wraps to the first page after the last. With 3 pages, current item 2
                            // equals 3 - 1, so the pager jumps to 0. From item 0 or 1 it moves
                            // forward by one, animated.
                            if (mBinding.viewpager.getCurrentItem() == mBinding.viewpager.getAdapter().getCount() - 1) {
                                mBinding.viewpager.setCurrentItem(0, true);
                            } else {
                                mBinding.viewpager.setCurrentItem(mBinding.viewpager.getCurrentItem() + 1, true);
                            }
                        }
                    });
                }
            };
            // The first run comes after 1000 ms, then every 4000 ms counted from the scheduled
            // start. A late run is therefore followed by closer catch-up runs.
            timer.scheduleAtFixedRate(timerTask, 1000, 4000);
        }
    }

    /**
     * Shows a title over a vertical nested list of the item's child Results.
     */
    public class ItemMultiViewHolder extends BaseViewHolder implements PostItemViewModel.BlogItemViewModelListener, MultiViewRecyclerAdapter.MultiViewAdapterListener {

        private ItemMultiViewBinding mBinding;

        private Context context;

        private PostItemViewModel mBlogItemViewModel;

        private MultiViewRecyclerAdapter multiViewRecyclerAdapter;

        private List<Result> multiViewList;

        public ItemMultiViewHolder(ItemMultiViewBinding binding, Context context) {
            super(binding.getRoot());
            this.mBinding = binding;
            this.context = context;
        }

        @Override
        public void onBind(int position) {
            final Result postResponse = mPostList.get(position);
            // The children of this row are kept so that the see-more and item click callbacks can
            // hand the host the whole group, not just one id.
            multiViewList = mPostList.get(position).getResults();

            mBlogItemViewModel = new PostItemViewModel(postResponse, this);

            mBinding.setViewModel(mBlogItemViewModel);
            mBinding.categoryTitle.setText(postResponse.getTitle());
            multiViewRecyclerAdapter = new MultiViewRecyclerAdapter(multiViewList);
            multiViewRecyclerAdapter.setListener(this);
            // A new layout manager and adapter on each bind. A LayoutManager can belong to only
            // one RecyclerView, and a recycled holder must show the new row's children.
            mBinding.multiItemRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mBinding.multiItemRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mBinding.multiItemRecyclerView.setAdapter(multiViewRecyclerAdapter);

        }

        @Override
        public void onItemClick(String postId) {

            mListener.onItemClick(postId);
        }

        @Override
        public void onSeeMoreClicked() {
            mListener.onSeeMoreClicked(multiViewList);
        }

        @Override
        public void onLikeButtonClicked(String postId, Result result) {

        }


        @Override
        public void onShareButtonClicked(String postId, Result result) {

        }

        @Override
        public void onAuthorClicked(String userId) {

        }

        @Override
        public void onDownloadClicked(String postId, Result result) {

        }


        @Override
        public void onFBShareClicked(String postId, Result result) {

        }

        @Override
        public void onMultiViewItemClick(String postId) {
            // Records the card kind, as the other click paths do, then forwards the clicked id
            // together with the row's full child list.
            sharedPrefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(), "homeCardType", "multi_item_post");
            mListener.onMultiViewItemClicked(postId, multiViewList);
        }
    }

    /**
     * Used for VIEW_TYPE_STORIES rows. It forwards only item clicks and like clicks.
     */
    public class JobViewHolder extends BaseViewHolder implements PostItemViewModel.BlogItemViewModelListener {
        private ItemJobViewBinding mBinding;
        private PostItemViewModel mBlogItemViewModel;

        public JobViewHolder(ItemJobViewBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void onBind(int position) {
            final Result postResponse = mPostList.get(position);

            mBlogItemViewModel = new PostItemViewModel(postResponse, this);

            mBinding.setViewModel(mBlogItemViewModel);
            mBinding.executePendingBindings();
        }

        @Override
        public void onItemClick(String postId) {

            mListener.onItemClick(postId);
        }

        @Override
        public void onSeeMoreClicked() {

        }

        @Override
        public void onLikeButtonClicked(String postId, Result result) {

            mListener.onLikeButtonClicked(postId, result);
        }


        @Override
        public void onShareButtonClicked(String postId, Result result) {

        }

        @Override
        public void onAuthorClicked(String userId) {

        }

        @Override
        public void onDownloadClicked(String postId, Result result) {

        }


        @Override
        public void onFBShareClicked(String postId, Result result) {

        }
    }

    /**
     * The single placeholder row, shown when the list is null or empty.
     */
    public class EmptyViewHolder extends BaseViewHolder implements PostEmptyItemViewModel.PostEmptyItemViewModelListener {

        private ItemPostEmptyBinding mBinding;

        public EmptyViewHolder(ItemPostEmptyBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void onBind(int position) {
            PostEmptyItemViewModel emptyItemViewModel = new PostEmptyItemViewModel(this);

            // true gives GONE and false gives VISIBLE. For example, a first load that returns an
            // empty page sets isLoading to false in addItems, and the rebind after
            // notifyDataSetChanged then shows the retry layout.
            if (isLoading) {
                mBinding.linearLayoutView.setVisibility(View.GONE);
            } else {
                mBinding.linearLayoutView.setVisibility(View.VISIBLE);
            }

            mBinding.setViewModel(emptyItemViewModel);
        }

        @Override
        public void onRetryClick() {
            // Retry taps reach the host only through this callback.
            mListener.onRetryClick();
        }
    }
}
