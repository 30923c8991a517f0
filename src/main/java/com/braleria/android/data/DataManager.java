package com.braleria.android.data;

import com.braleria.android.data.network.models.common.Status;
import com.braleria.android.data.network.models.districtlisting.DistrictResult;
import com.braleria.android.data.network.models.general.SignedUrlResponse;
import com.braleria.android.data.network.models.login.LoginUserRequest;
import com.braleria.android.data.network.models.login.LoginUserResponse;
import com.braleria.android.data.network.models.postlisting.Responses.PostListingResponse;
import com.braleria.android.data.network.models.useProfile.Responses.ProfileResult;

import io.reactivex.Single;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Every load and send of the screens. Lists of posts (home page, next pages, trending, an author's
 * posts, a single post) all come as a PostListingResponse whose categories (HomeResult) hold the
 * posts, the count and the next page's URL; a next page is read with getNewsListFromGivenUrl.
 */
public interface DataManager {

    /**
     * The home page for the saved district (or the saved location when no district is saved).
     */
    Single<PostListingResponse> getHomePage();

    Single<PostListingResponse> getNewsListFromGivenUrl(String url);

    Call<ResponseBody> postLikeToggle(String postId);

    Call<ResponseBody> postAddCoins();

    Call<ResponseBody> postShare(String postId);

    Call<ResponseBody> postDownload(String postId);

    /**
     * participantId: the id of the vote option chosen.
     */
    Call<ResponseBody> castVote(String participantId);

    Call<ResponseBody> postFBShare(String postId, int type);

    Call<ResponseBody> deductCoins();

    Call<SignedUrlResponse> getSignedUrl();

    Call<ResponseBody> createStory(String headline, String description, String videoUrl,
                                   String latitude, String longitude);

    Call<LoginUserResponse> authorizeLogin(LoginUserRequest loginUserRequest);

    /**
     * The district groups of the latest home page saved by JsonParseHelper; empty when none was
     * saved. Synchronous.
     */
    List<DistrictResult> getDistrictList();

    /**
     * isVersionSupported false: the app must offer the update (message is the text to show).
     */
    Single<Status> checkVersionSupport();

    /**
     * First page of the trending posts: one category named "trending".
     */
    Single<PostListingResponse> getTrendingPosts();

    /**
     * userId null: the signed-in user's own profile.
     */
    Single<ProfileResult> getProfile(String userId);

    /**
     * First page of the user's posts: one category.
     */
    Single<PostListingResponse> getUserPosts(String userId);

    /**
     * Saves the signed-in user's name and intro (null leaves a field as it is) and, when photo is
     * not null, that image file as the picture. Returns the profile as saved.
     */
    Single<ProfileResult> updateProfile(String firstName, String lastName, String intro, File photo);

    /**
     * Follows the user or, when already followed, unfollows; returns the profile as it is now.
     */
    Single<ProfileResult> toggleFollow(String userId);

    /**
     * A single post (as from a deep link): one category holding it.
     */
    Single<PostListingResponse> getPostById(String postId);

    /**
     * Counts one view of the video post (EventsApiService).
     */
    Call<ResponseBody> postVideoView(String postId);
}
