/*
 * RecyclerView adapter for the player's playlist sheet. Each row is bound to a PlayerItemViewModel
 * built from the post at its position, with the holder as its listener. A row shows as playing
 * only when its post id equals playingItemId. Row taps and author taps reach the optional
 * PlayerListAdapterListener, and are dropped when no listener is set.
 */
package com.braleria.android.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.braleria.android.data.network.models.postlisting.Responses.Result;
import com.braleria.android.databinding.BottomSheetListItemPlayerBinding;
import com.braleria.android.ui.activities.player.activity.PlayerItemViewModel;
import com.braleria.android.ui.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of the player's playlist sheet. The row whose post id equals playingItemId is marked as
 * playing.
 */
public class PlayerListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Held by reference and changed in place by addItems and clearItems.
     */
    private List<Result> mPostList;
    /**
     * Null marks no row as playing.
     */
    private String playingItemId;
    /**
     * Optional. Without it, item and author taps do nothing.
     */
    private PlayerListAdapterListener mListener;

    public PlayerListAdapter(List<Result> postList) {
        this.mPostList = postList;
    }

    @Override
    public int getItemCount() {
        // Unlike the tag adapter, a null list here throws instead of giving zero rows.
        return mPostList.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BottomSheetListItemPlayerBinding binding = BottomSheetListItemPlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PlayerItemViewHolder(binding);
    }

    /**
     * Appends to the list; the caller clears it first when the whole list is replaced.
     */
    public void addItems(List<Result> postList) {
        if (postList != null) {
            mPostList.addAll(postList);
        }
        // Notifies even when postList is null, so a null argument still redraws every row.
        notifyDataSetChanged();
    }

    /**
     * Does not notify. The caller must refresh the view after clearing.
     */
    public void clearItems() {
        mPostList.clear();
    }

    public void setPlayingItemId(String playingItemId) {
        // A full refresh redraws both the row that was playing and the row that now plays.
        this.playingItemId = playingItemId;
        notifyDataSetChanged();
    }

    public void setListener(PlayerListAdapterListener listener) {
        this.mListener = listener;
    }

    public interface PlayerListAdapterListener {

        void onPlayListItemClicked(Result result);

        void onAuthorClicked(String userId);
    }

    public class PlayerItemViewHolder extends BaseViewHolder implements PlayerItemViewModel.PlayerItemViewModelListener {

        private BottomSheetListItemPlayerBinding mBinding;

        public PlayerItemViewHolder(BottomSheetListItemPlayerBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void onBind(int position) {
            final Result result = mPostList.get(position);
            // Compares ids with equals, so a row plays only on an exact string match. Example:
            // playingItemId "12" marks the row whose id is "12" as playing and no other.
            boolean isPlaying = playingItemId != null && playingItemId.equals(result.getId());
            mBinding.setViewModel(new PlayerItemViewModel(result, isPlaying, this));
            // The name and the profile image both lead to the same author handler.
            mBinding.name.setOnClickListener(v -> onAuthorClicked(result));
            mBinding.profileIV.setOnClickListener(v -> onAuthorClicked(result));
            mBinding.executePendingBindings();
        }

        @Override
        public void onItemClick(Result result) {
            if (mListener != null) {
                mListener.onPlayListItemClicked(result);
            }
        }

        private void onAuthorClicked(Result result) {
            // Does nothing when the post has no author or the author has no user. The numeric user
            // id is turned into a string before it is passed on.
            if (mListener != null && result.getAuthor() != null && result.getAuthor().getUser() != null) {
                mListener.onAuthorClicked(String.valueOf(result.getAuthor().getUser().getId()));
            }
        }
    }
}
