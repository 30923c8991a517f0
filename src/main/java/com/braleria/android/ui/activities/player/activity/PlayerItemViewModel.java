package com.braleria.android.ui.activities.player.activity;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.braleria.android.data.network.models.postlisting.Responses.Result;

/**
 * Row view model of the player's playlist sheet. Its fields are read from the Result once, at
 * construction; isPlaying marks the row of the video that is playing.
 */
public class PlayerItemViewModel {

    private final PlayerItemViewModelListener mListener;

    private final Result mResult;

    public final ObservableField<String> title;

    public final ObservableField<String> author;

    public final ObservableField<String> totalViews;

    public final ObservableField<String> authorProfileimageUrl;

    public final ObservableBoolean isPlaying;

    public PlayerItemViewModel(Result result, boolean playing, PlayerItemViewModelListener listener) {
        mResult = result;
        mListener = listener;
        title = new ObservableField<>(result.getTitle());
        author = new ObservableField<>(PlayerViewModel.getAuthorName(result));
        totalViews = new ObservableField<>(String.valueOf(result.getTotalViews()));
        authorProfileimageUrl = new ObservableField<>(PlayerViewModel.getAuthorProfilePic(result));
        isPlaying = new ObservableBoolean(playing);
    }

    public void onItemClick() {
        mListener.onItemClick(mResult);
    }

    public interface PlayerItemViewModelListener {
        void onItemClick(Result result);
    }
}
