/*
 * RecyclerView adapter that shows one tag per row. Each bind wraps the tag string at that position
 * in a new TagItemViewModel and binds it through data binding. The tag list is held by reference
 * and changed in place by clearItems and addTagItems.
 */
package com.braleria.android.ui.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.braleria.android.databinding.ItemTagsViewBinding;
import com.braleria.android.ui.activities.tabcontainer.posts.TagItemViewModel;
import com.braleria.android.ui.base.BaseViewHolder;

import java.util.List;

/**
 * One item_tags_view row per tag of a post.
 */
public class HashTagsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Not copied, so clearItems and addTagItems also change the list the caller passed in.
     */
    private List<String> mTagsList;

    public HashTagsAdapter(List<String> tagsList) {
        this.mTagsList = tagsList;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTagsViewBinding binding = ItemTagsViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TagViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return mTagsList == null ? 0 : mTagsList.size();
    }

    public void clearItems() {
        // Does not notify the view. Call addTagItems or notify afterwards so the rows match the
        // list.
        mTagsList.clear();
    }

    public void addTagItems(List<String> tagsList) {
        mTagsList.addAll(tagsList);
        // Refreshes every row, since the appended range is not reported separately.
        notifyDataSetChanged();
    }

    public class TagViewHolder extends BaseViewHolder {

        private ItemTagsViewBinding mBinding;

        public TagViewHolder(ItemTagsViewBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void onBind(int position) {
            // A new view model is built on each bind, so nothing carries over when a holder is
            // reused for another tag.
            mBinding.setViewModel(new TagItemViewModel(mTagsList.get(position)));
            mBinding.executePendingBindings();
        }
    }
}
