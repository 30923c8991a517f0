/*
 * Forwards a retry tap to the listener given at construction; the listener is stored as given and
 * called on every tap.
 */
package com.braleria.android.ui.activities.tabcontainer.posts;

public class PostEmptyItemViewModel {
    private PostEmptyItemViewModelListener mListener;
    public PostEmptyItemViewModel(PostEmptyItemViewModelListener listener){
        this.mListener = listener;
    }
    public void onRetryClick() {
        mListener.onRetryClick();
    }

    public interface PostEmptyItemViewModelListener {
        void onRetryClick();
    }
}
