/*
 * The constructor fills four bindable fields from one Result and leaves them unchanged afterwards.
 * Counts become "0" when null, and author stays null when the author or its user is missing.
 */
package com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem;

import android.databinding.ObservableField;

import com.braleria.android.data.network.models.postlisting.Responses.Result;

/**
 * Row view model for one post inside a multi-item card. A click hands the post's id to the
 * adapter's listener.
 */
public class MultiViewRecyclerItemViewModel {

    public final ObservableField<String> author = new ObservableField<>();
    public final ObservableField<String> totalViews = new ObservableField<>();
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableField<String> totalShares = new ObservableField<>();

    private final Result mResult;
    private final MultiViewRecyclerAdapter.MultiViewAdapterListener mListener;

    public MultiViewRecyclerItemViewModel(Result result, MultiViewRecyclerAdapter.MultiViewAdapterListener listener) {
        mResult = result;
        mListener = listener;
        if (result.getAuthor() != null && result.getAuthor().getUser() != null) {
            author.set(result.getAuthor().getUser().getUsername());
        }
        // For example, 1500 views become "1500" and a null count becomes "0". Shares below follow
        // the same rule.
        totalViews.set(result.getTotalViews() == null ? "0" : String.valueOf(result.getTotalViews()));
        date.set(result.getCreatedAt());
        totalShares.set(result.getTotalShares() == null ? "0" : String.valueOf(result.getTotalShares()));
    }

    public void onItemClick() {
        // The adapter passes a null listener when setListener was never called; in that case the
        // click does nothing.
        if (mListener != null) {
            mListener.onMultiViewItemClick(mResult.getId());
        }
    }
}
