/*
 * Turns one post Result into bindable text fields for a post card and forwards the card's taps.
 * Count fields show "0" when the Result value is null. Author fields stay unset unless both the
 * author and its user exist. Every click method, except see-more, sends the post's id to the
 * listener given at construction. Like, share, download and Facebook share also pass the Result
 * itself.
 */
package com.braleria.android.ui.activities.tabcontainer.posts;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.braleria.android.data.network.models.postlisting.Responses.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * Row view model for one post card (blog, story, carousel or multi-item). The fields are read from
 * the Result once, at construction; clicks go to the listener with the post's id and Result.
 */
public class PostItemViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> author = new ObservableField<>();
    public final ObservableField<String> authorProfileimageUrl = new ObservableField<>();
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableField<String> totalDuration = new ObservableField<>();
    /**
     * Counts are stored as text, already converted by asText, so the layout can bind them
     * directly.
     */
    public final ObservableField<String> totalViews = new ObservableField<>();
    public final ObservableField<String> totalLikes = new ObservableField<>();
    public final ObservableField<String> totalShares = new ObservableField<>();
    public final ObservableField<String> totalDownloads = new ObservableField<>();
    public final ObservableField<String> totalFacebookShares = new ObservableField<>();
    public final ObservableBoolean isLiked = new ObservableBoolean();
    /**
     * Holds whatever getResults returns, or a new empty list when that is null, so readers never
     * need a null check.
     */
    public final List<Result> results;
    /**
     * A copy, so the tags adapter can clear it without touching the Result.
     */
    public final List<String> tagsList = new ArrayList<>();

    private final Result mResult;
    /**
     * Never null-checked, so the listener must be non-null before any click method runs.
     */
    private final BlogItemViewModelListener mListener;

    public PostItemViewModel(Result result, BlogItemViewModelListener listener) {
        mResult = result;
        mListener = listener;
        title.set(result.getTitle());
        content.set(result.getContent());
        // Both links are checked before use, so a post without an author, or with an author
        // lacking a user, leaves the author name and profile picture null instead of throwing. The
        // profile picture therefore also depends on the user being present.
        if (result.getAuthor() != null && result.getAuthor().getUser() != null) {
            author.set(result.getAuthor().getUser().getUsername());
            authorProfileimageUrl.set(result.getAuthor().getProfilePic());
        }
        imageUrl.set(result.getThumbnail());
        date.set(result.getCreatedAt());
        totalDuration.set(result.getDuration());
        // For example, a view count of 1500 becomes "1500" and a missing count becomes "0".
        totalViews.set(asText(result.getTotalViews()));
        totalLikes.set(asText(result.getTotalLikes()));
        totalShares.set(asText(result.getTotalShares()));
        totalDownloads.set(asText(result.getTotalDownloads()));
        totalFacebookShares.set(asText(result.getTotalFacebookShares()));
        isLiked.set(result.getIsLiked());
        results = result.getResults() != null ? result.getResults() : new ArrayList<>();
        // With no tags the list stays empty rather than null.
        if (result.getTags() != null) {
            tagsList.addAll(result.getTags());
        }
    }

    /**
     * Takes Object so one helper serves every count type. String.valueOf gives the number's plain
     * text; null yields "0".
     */
    private static String asText(Object value) {
        return value == null ? "0" : String.valueOf(value);
    }

    public void onItemClick() {
        // Sends only the id; no Result is passed for a plain item tap.
        mListener.onItemClick(mResult.getId());
    }

    public void onAuthorClicked() {
        // Does nothing when the author or user is missing. Otherwise the user id is turned into
        // text, e.g. 42 becomes "42".
        if (mResult.getAuthor() != null && mResult.getAuthor().getUser() != null) {
            mListener.onAuthorClicked(String.valueOf(mResult.getAuthor().getUser().getId()));
        }
    }

    public void onLikeButtonClicked() {
        // Passes the Result object itself along with its id, so the listener works on this same
        // instance.
        mListener.onLikeButtonClicked(mResult.getId(), mResult);
    }

    public void onShareButtonClicked() {
        mListener.onShareButtonClicked(mResult.getId(), mResult);
    }

    public void onDownloadClicked() {
        mListener.onDownloadClicked(mResult.getId(), mResult);
    }

    public void onFBShareClicked() {
        mListener.onFBShareClicked(mResult.getId(), mResult);
    }

    public void onSeeMoreClicked() {
        // Carries no post data; the listener acts without knowing which card was tapped.
        mListener.onSeeMoreClicked();
    }

    /**
     * Implemented by the PostListAdapter row holders.
     */
    public interface BlogItemViewModelListener {

        void onItemClick(String postId);

        void onSeeMoreClicked();

        void onLikeButtonClicked(String postId, Result result);

        void onShareButtonClicked(String postId, Result result);

        /**
         * Receives the author's user id as text, built by onAuthorClicked.
         */
        void onAuthorClicked(String userId);

        void onDownloadClicked(String postId, Result result);

        void onFBShareClicked(String postId, Result result);
    }
}
