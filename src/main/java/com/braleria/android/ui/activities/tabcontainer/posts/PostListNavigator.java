/*
 * Callbacks that PostListFragment implements and registers with PostViewModel through
 * setNavigator, covering errors, list refresh, profile switching, child count and coins.
 */
package com.braleria.android.ui.activities.tabcontainer.posts;

import com.braleria.android.data.network.models.postlisting.Responses.PostListingResponse;

public interface PostListNavigator {

    void updateBlog(PostListingResponse blogResponse);

    void handleError(Throwable throwable);

    void notifyDataSetFromStorage();

    void switchFragment(String userProfileId);

    void setRecyclerViewChildrenCount();

    void updateCoins();
}
