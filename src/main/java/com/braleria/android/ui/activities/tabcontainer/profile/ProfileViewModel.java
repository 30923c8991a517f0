/*
 * Drives the profile screen: it loads one profile by id, then every page of that user's posts, and
 * also handles follow, profile editing with an optional photo, and sharing. The id set through
 * setUserId, the picked photo and the observable fields are shared by all requests, and the layout
 * binds to the public fields. Each request runs on the io scheduler, delivers on the ui scheduler
 * and is added to the base class's composite disposable. setUserId calls the navigator without a
 * null check, so setNavigator has to come first.
 */
package com.braleria.android.ui.activities.tabcontainer.profile;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.net.Uri;
import android.view.View;

import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.data.DataManager;
import com.braleria.android.data.network.models.postlisting.Responses.HomeResult;
import com.braleria.android.data.network.models.postlisting.Responses.PostListingResponse;
import com.braleria.android.data.network.models.postlisting.Responses.Result;
import com.braleria.android.data.network.models.postlisting.Responses.User;
import com.braleria.android.data.network.models.useProfile.Responses.ProfileResult;
import com.braleria.android.ui.base.BaseViewModel;
import com.braleria.android.utils.SharedPrefsUtils;
import com.braleria.android.utils.rx.SchedulerProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Single;

/**
 * Backs the profile screen. A null user id is the signed-in user's own profile (signed in = a
 * stored "authToken"); any other id is an author's profile, with follow and share.
 */
public class ProfileViewModel extends BaseViewModel<ProfileNavigator> {

    /**
     * Holds the last profile that was loaded, saved or returned by a follow toggle; onShareClicked
     * reads it.
     */
    public final ObservableField<ProfileResult> authorProfileData = new ObservableField<>();
    /**
     * Set from each profile that setProfile receives, so after a toggle it shows the server's
     * answer.
     */
    public final ObservableBoolean isFollowed = new ObservableBoolean(false);
    /**
     * Holds the posts of every page for the shown user; it is cleared once at the start of each
     * fetchPosts, and each page adds to it.
     */
    public final ObservableList<Result> blogObservableArrayList = new ObservableArrayList<>();

    /**
     * Null means the signed-in user's own profile; it decides the profile request, the posts
     * request and whether toggleFollow acts.
     */
    private String userId;
    /**
     * The photo picked from the gallery, saved with the next saveAuthorProfile.
     */
    private Uri selectedPhotoUri;
    /**
     * Used only to read the "authToken" preference in isLoggedIn.
     */
    private SharedPrefsUtils sharedPrefsUtils = new SharedPrefsUtils();

    public ProfileViewModel(DataManager dataManager,
                            SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Sets the profile to show and loads it; null is the user's own profile.
     */
    public void setUserId(String userId) {
        this.userId = userId;
        // A signed-out user asking for their own profile gets the unregistered layout, and no
        // request is made.
        if (userId == null) {
            if (!isLoggedIn()) {
                getNavigator().userUnregisteredProfile();
                return;
            }
            getNavigator().userLoggedInProfileState();
        } else {
            getNavigator().setUpLayoutForAuthor();
        }
        fetchProfile();
    }

    public boolean isLoggedIn() {
        // The token is read on every call, so a login or logout elsewhere counts at the next
        // check; an empty token counts as signed out.
        String authToken = sharedPrefsUtils.getStringPreference(BraleRiaApp.getNonUiContext(), "authToken");
        return authToken != null && !authToken.isEmpty();
    }

    private void fetchProfile() {
        // The loader stays on while the posts pages load; it goes off after the last page, when no
        // posts id is found, or in onError.
        getNavigator().showLoader(true);
        getCompositeDisposable().add(getDataManager()
                .getProfile(userId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(profileResult -> {
                    // The profile is set before the posts are requested, so the header fills while
                    // the posts are still loading.
                    setProfile(profileResult);
                    fetchPosts(profileResult);
                }, this::onError));
    }

    /**
     * The posts are asked for by the id of the loaded profile, so the own profile lists its own.
     */
    private void fetchPosts(ProfileResult profileResult) {
        String postsUserId = userId;
        // For the own profile the id comes from the loaded user, e.g. userId null and user id 42
        // give "42".
        if (postsUserId == null && profileResult.getUser() != null && profileResult.getUser().getId() != null) {
            postsUserId = String.valueOf(profileResult.getUser().getId());
        }
        // If no id is known, the loader is turned off and no posts are listed.
        if (postsUserId == null) {
            showLoader(false);
            return;
        }
        // The list is cleared here rather than per page, so the later pages add to the first.
        blogObservableArrayList.clear();
        fetchPostsPage(getDataManager().getUserPosts(postsUserId));
    }

    /**
     * Adds the page's posts and goes on with the next page until the response names none, so the
     * whole list of the user's posts shows.
     */
    private void fetchPostsPage(Single<PostListingResponse> page) {
        // A page's request starts only after the previous page's posts were added, so the list
        // keeps the server's order; a failed page goes to onError and no later page is asked for.
        getCompositeDisposable().add(page
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(postListingResponse -> {
                    String nextUrl = addPosts(postListingResponse);
                    // An empty URL counts as the last page, the same as null.
                    if (nextUrl != null && !nextUrl.isEmpty()) {
                        fetchPostsPage(getDataManager().getNewsListFromGivenUrl(nextUrl));
                    } else {
                        showLoader(false);
                    }
                }, this::onError));
    }

    /**
     * Returns the next page's URL, or null on the last page.
     */
    private String addPosts(PostListingResponse postListingResponse) {
        String nextUrl = null;
        // A response without results adds nothing and counts as the last page.
        if (postListingResponse.getResults() == null) {
            return null;
        }
        for (HomeResult homeResult : postListingResponse.getResults()) {
            if (homeResult.getResults() != null) {
                blogObservableArrayList.addAll(homeResult.getResults());
            }
            // If several entries carry a next URL, the last one read wins, e.g. "a" then "b" gives
            // "b".
            if (homeResult.getNext() != null) {
                nextUrl = homeResult.getNext();
            }
        }
        return nextUrl;
    }

    private void setProfile(ProfileResult profileResult) {
        authorProfileData.set(profileResult);
        isFollowed.set(profileResult.getIsFollowed());
    }

    /**
     * The null check lets callbacks run when no navigator is set.
     */
    private void showLoader(boolean show) {
        if (getNavigator() != null) {
            getNavigator().showLoader(show);
        }
    }

    /**
     * The loader goes off before the error is shown.
     */
    private void onError(Throwable throwable) {
        showLoader(false);
        if (getNavigator() != null) {
            getNavigator().handleError(throwable);
        }
    }

    public void editProfileButton() {
        getNavigator().editProfile();
    }

    public void initiateLogin() {
        getNavigator().handleLogin();
    }

    public void pickImageFromGallery() {
        getNavigator().openGallery();
    }

    /**
     * Kept until a save succeeds, so a failed save can be retried with the same photo.
     */
    public void onProfilePhotoPicked(Uri photoUri) {
        this.selectedPhotoUri = photoUri;
    }

    /**
     * Saves the name and intro typed in the form and, when one was picked, the photo; the saved
     * profile is shown again.
     */
    public void saveAuthorProfile() {
        // The form is read once, when save is pressed.
        User user = getNavigator().getNewUserObjectFromView();
        // The photo is copied into a final local so the lambdas use the photo picked at the time
        // of the call, even if the field changes.
        final Uri photoUri = selectedPhotoUri;
        Single<ProfileResult> save = photoUri == null
                ? getDataManager().updateProfile(user.getFirstName(), user.getLastName(), user.getIntro(), null)
                : Single.fromCallable(() -> copyToCacheFile(photoUri))
                        .flatMap(photo -> getDataManager().updateProfile(user.getFirstName(), user.getLastName(), user.getIntro(), photo));
        getNavigator().showLoader(true);
        getCompositeDisposable().add(save
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(profileResult -> {
                    showLoader(false);
                    // The photo is cleared only on success.
                    selectedPhotoUri = null;
                    setProfile(profileResult);
                    if (getNavigator() != null) {
                        // The screen goes back to the signed-in own-profile state after the edit.
                        getNavigator().userLoggedInProfileState();
                    }
                }, this::onError));
    }

    /**
     * The picked image is copied into the cache, since the upload needs a file.
     */
    private File copyToCacheFile(Uri photoUri) throws IOException {
        Context context = BraleRiaApp.getNonUiContext();
        // A fixed name, so each save overwrites the previous copy.
        File photo = new File(context.getCacheDir(), "profile_photo");
        InputStream in = context.getContentResolver().openInputStream(photoUri);
        // A null stream becomes an IOException, so the failure reaches onError like any other.
        if (in == null) {
            throw new IOException("No image at " + photoUri);
        }
        // Both streams close even if a read or write fails; the file may then stay partly written.
        try (InputStream input = in; OutputStream out = new FileOutputStream(photo)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8192-byte chunks until read returns -1; e.g. 20000 bytes go as 8192, 8192
            // and 3616.
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return photo;
    }

    /**
     * Following needs an account, so a signed-out user is sent to login first.
     */
    public void toggleFollow() {
        // Only another author's profile can be followed.
        if (userId == null) {
            return;
        }
        if (!isLoggedIn()) {
            getNavigator().handleLogin();
            return;
        }
        // The toggle returns a full profile, which replaces the shown one and its follow state.
        getCompositeDisposable().add(getDataManager()
                .toggleFollow(userId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::setProfile, this::onError));
    }

    /**
     * Shares the author's name and intro on WhatsApp, or through the chooser when WhatsApp is
     * missing.
     */
    public void onShareClicked(View view) {
        ProfileResult profileResult = authorProfileData.get();
        // Nothing is shared before a profile has loaded.
        if (profileResult == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        // Name and intro are each optional; with only an intro the text starts with a newline,
        // e.g. "\nHello".
        if (profileResult.getUser() != null && profileResult.getUser().getFullName() != null) {
            text.append(profileResult.getUser().getFullName());
        }
        if (profileResult.getIntro() != null) {
            text.append("\n").append(profileResult.getIntro());
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text.toString());
        // Restricting the intent to this package makes startActivity throw
        // ActivityNotFoundException when that app is not installed.
        shareIntent.setPackage("com.whatsapp");
        Context context = view.getContext();
        try {
            context.startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            // With the package cleared, the chooser lists every app that takes text/plain.
            shareIntent.setPackage(null);
            context.startActivity(Intent.createChooser(shareIntent, null));
        }
    }
}
