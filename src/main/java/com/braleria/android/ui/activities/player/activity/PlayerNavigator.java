/*
 * Callbacks for player navigation: stepping between Result items, loading a deep-linked list,
 * opening an author by id or the playlist, and exiting.
 */
package com.braleria.android.ui.activities.player.activity;

import com.braleria.android.data.network.models.postlisting.Responses.Result;

import java.util.List;

public interface PlayerNavigator {

    void expandBottomNav();

    void playNext(Result result);

    void playPrevious(Result result);

    void setDeepLinkPost(List<Result> results);

    void onAuthorClicked (String id);

    void openPlayList();

    void onExitClicked();
}
