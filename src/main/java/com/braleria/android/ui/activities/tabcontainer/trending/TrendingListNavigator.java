/*
 * Callbacks a trending-list screen implements: take a post listing, switch to a profile by id,
 * handle an error and refresh coins.
 */
package com.braleria.android.ui.activities.tabcontainer.trending;

import com.braleria.android.data.network.models.postlisting.Responses.PostListingResponse;

public interface TrendingListNavigator{
    void updateBlog(PostListingResponse postsResponse);
    void switchFragment(String userProfileId);
    void handleError(Throwable throwable);
    void updateCoins();
}
