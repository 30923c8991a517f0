/*
 * Recycler adapter for the posts inside a multi-item card. getItemViewType chooses the layout from
 * the position alone, and onCreateViewHolder inflates the matching binding. Each holder's onBind
 * then reads the Result at its position from the shared list. It sets the title and thumbnail
 * directly and attaches a new MultiViewRecyclerItemViewModel carrying the listener current at bind
 * time.
 */
package com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.braleria.android.data.network.models.postlisting.Responses.Result;
import com.braleria.android.databinding.MultiviewRecyclerItemBinding;
import com.braleria.android.databinding.MultiviewRecyclerItemFirstBinding;
import com.braleria.android.ui.base.BaseViewHolder;
import com.braleria.android.utils.BindingUtils;

import java.util.List;

/**
 * Lists the posts of a multi-item card: the first one as the large multiview_recycler_item_first
 * row, the rest as multiview_recycler_item rows.
 */
public class MultiViewRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Only position 0 gets this type; every other row gets VIEW_TYPE_ITEM.
     */
    private static final int VIEW_TYPE_FIRST = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    /**
     * Kept by reference, so later edits to the list must be followed by a RecyclerView notify call
     * before rows reflect them.
     */
    private List<Result> mResultList;
    /**
     * May stay null; the row view model checks for null before calling it.
     */
    private MultiViewAdapterListener mListener;

    public MultiViewRecyclerAdapter(List<Result> resultList) {
        this.mResultList = resultList;
    }

    /**
     * Affects only rows bound after this call, because already bound rows keep the listener inside
     * their view model.
     */
    public void setListener(MultiViewAdapterListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // With three results, the types come out as 0, 1 and 1.
        return position == 0 ? VIEW_TYPE_FIRST : VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_FIRST) {
            return new FirstItemViewHolder(MultiviewRecyclerItemFirstBinding.inflate(inflater, parent, false));
        }
        return new ItemViewHolder(MultiviewRecyclerItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Each holder binds itself from the position, so every holder type must implement onBind.
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter built with null shows nothing.
        return mResultList == null ? 0 : mResultList.size();
    }

    public class FirstItemViewHolder extends BaseViewHolder {

        private MultiviewRecyclerItemFirstBinding mBinding;

        public FirstItemViewHolder(MultiviewRecyclerItemFirstBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void onBind(int position) {
            // The position indexes the shared list, which must not shrink without a notify call,
            // or this get throws.
            Result result = mResultList.get(position);
            mBinding.itemTitle.setText(result.getTitle());
            BindingUtils.setImageUrlWithoutAnimation(mBinding.itemImage, result.getThumbnail());
            // A new view model is made on each bind, so a recycled row never keeps the previous
            // post's Result or listener.
            mBinding.setViewModel(new MultiViewRecyclerItemViewModel(result, mListener));
            // Applies the new bindings immediately instead of on the next frame, so a recycled row
            // doesn't briefly show the previous post.
            mBinding.executePendingBindings();
        }
    }

    public class ItemViewHolder extends BaseViewHolder {

        private MultiviewRecyclerItemBinding mBinding;

        public ItemViewHolder(MultiviewRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void onBind(int position) {
            // Same binding steps as the first row; only the inflated layout differs.
            Result result = mResultList.get(position);
            mBinding.itemTitle.setText(result.getTitle());
            BindingUtils.setImageUrlWithoutAnimation(mBinding.itemImage, result.getThumbnail());
            mBinding.setViewModel(new MultiViewRecyclerItemViewModel(result, mListener));
            mBinding.executePendingBindings();
        }
    }

    public interface MultiViewAdapterListener {
        /**
         * Gets only the post id, not the Result.
         */
        void onMultiViewItemClick(String postId);
    }
}
