/*
 * Declares what the profile screen must implement: showing a loader, switching profile layouts,
 * opening the gallery, editing, handling errors and login, and building a User from the view.
 */
package com.braleria.android.ui.activities.tabcontainer.profile;

import com.braleria.android.data.network.models.postlisting.Responses.User;

public interface ProfileNavigator {
    void showLoader(boolean show);

    void userLoggedInProfileState();

     void setUpLayoutForAuthor();

     void openGallery();

     void userUnregisteredProfile();

     void editProfile();

     User getNewUserObjectFromView();

     void handleError(Throwable throwable);

    void handleLogin();
}
