/*
 * Implements the data layer by forwarding almost every call to ApiService; only postVideoView goes
 * to the separate events service. Three methods add logic of their own. getHomePage reads the
 * district id and coordinates from preferences on every call. getDistrictList reads the last home
 * page saved by JsonParseHelper rather than the network. updateProfile chains a photo upload
 * before the field update. The Single methods send nothing until subscribed, and each Call must be
 * executed or enqueued by the caller.
 */
package com.braleria.android.data;

import android.content.Context;

import com.google.gson.Gson;
import com.braleria.android.data.network.models.common.Status;
import com.braleria.android.data.network.models.districtlisting.DistrictResult;
import com.braleria.android.data.network.models.general.SignedUrlResponse;
import com.braleria.android.data.network.models.login.LoginUserRequest;
import com.braleria.android.data.network.models.login.LoginUserResponse;
import com.braleria.android.data.network.models.postlisting.Requests.PostTypeRequestBody;
import com.braleria.android.data.network.models.postlisting.Responses.PostListingResponse;
import com.braleria.android.data.network.models.useProfile.Responses.ProfileResult;
import com.braleria.android.data.network.requestLayer.ApiService;
import com.braleria.android.data.network.requestLayer.EventsApiService;
import com.braleria.android.helpers.JsonParseHelper;
import com.braleria.android.utils.SharedPrefsUtils;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * DataManager over the API services, the preferences and the saved home page.
 */
@Singleton
public class AppDataManager implements DataManager {

    /**
     * Used only as the context for the three preference reads in getHomePage.
     */
    private final Context mContext;
    private final SharedPrefsUtils mPreferencesHelper;
    private final ApiService mApiHelper;
    private final EventsApiService mEventsApiService;
    private final Gson mGson;

    /**
     * Every dependency comes through this injected constructor, and all fields are final, so an
     * instance never swaps its services.
     */
    @Inject
    public AppDataManager(Context context, SharedPrefsUtils preferencesHelper, ApiService apiHelper,
                          EventsApiService eventsApiService, Gson gson) {
        mContext = context;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
        mEventsApiService = eventsApiService;
        mGson = gson;
    }

    @Override
    public Single<PostListingResponse> getHomePage() {
        // The preferences are read fresh on each call, so a district chosen since the last load
        // takes effect on the next one. The keys must match the ones the writer uses. The server
        // picks the region from the id first, then the one nearest the coordinates, then a
        // default.
        return mApiHelper.getHomePage(
                mPreferencesHelper.getStringPreference(mContext, "savedDistrictId"),
                mPreferencesHelper.getStringPreference(mContext, "lat"),
                mPreferencesHelper.getStringPreference(mContext, "lng"));
    }

    @Override
    public Single<PostListingResponse> getNewsListFromGivenUrl(String url) {
        // The url is a full "next" URL taken from a HomeResult; Retrofit's @Url uses it in place
        // of a relative path.
        return mApiHelper.getNewsListFromGivenUrl(url);
    }

    @Override
    public Call<ResponseBody> postLikeToggle(String postId) {
        return mApiHelper.postLikeToggle(new PostTypeRequestBody(postId));
    }

    @Override
    public Call<ResponseBody> postAddCoins() {
        return mApiHelper.postAddCoins();
    }

    @Override
    public Call<ResponseBody> postShare(String postId) {
        return mApiHelper.postShare(new PostTypeRequestBody(postId));
    }

    @Override
    public Call<ResponseBody> postDownload(String postId) {
        return mApiHelper.postDownload(new PostTypeRequestBody(postId));
    }

    /**
     * The participant id goes in the body's post_id field, which is where the vote endpoint reads
     * the chosen option.
     */
    @Override
    public Call<ResponseBody> castVote(String participantId) {
        return mApiHelper.castVote(new PostTypeRequestBody(participantId));
    }

    /**
     * Of all these actions, only this one fills the body's type field.
     */
    @Override
    public Call<ResponseBody> postFBShare(String postId, int type) {
        return mApiHelper.postFBShare(new PostTypeRequestBody(postId, type));
    }

    @Override
    public Call<ResponseBody> deductCoins() {
        return mApiHelper.deductCoins();
    }

    /**
     * Only fetches the upload URL; the video bytes still have to be sent to it separately.
     */
    @Override
    public Call<SignedUrlResponse> getSignedUrl() {
        return mApiHelper.getSignedUrl();
    }

    @Override
    public Call<ResponseBody> createStory(String headline, String description, String videoUrl,
                                          String latitude, String longitude) {
        return mApiHelper.createStory(headline, description, videoUrl, latitude, longitude);
    }

    @Override
    public Call<LoginUserResponse> authorizeLogin(LoginUserRequest loginUserRequest) {
        return mApiHelper.authorizeLogin(loginUserRequest);
    }

    @Override
    public List<DistrictResult> getDistrictList() {
        // A new list is built on each call, so a caller may change it without touching the saved
        // response. It stays empty when no page was saved or the page has no districts.
        List<DistrictResult> districtResults = new ArrayList<>();
        // Runs synchronously on the calling thread, with a fresh helper each time.
        PostListingResponse response = new JsonParseHelper().getLatestResponse();
        if (response != null && response.getDistricts() != null) {
            districtResults.addAll(response.getDistricts());
        }
        return districtResults;
    }

    @Override
    public Single<Status> checkVersionSupport() {
        return mApiHelper.checkVersionSupport();
    }

    @Override
    public Single<PostListingResponse> getTrendingPosts() {
        return mApiHelper.getTrendingPosts();
    }

    @Override
    public Single<ProfileResult> getProfile(String userId) {
        // A null id selects the own-profile endpoint, because profile/{user_id}/ needs an id.
        if (userId == null) {
            return mApiHelper.getOwnProfile();
        }
        return mApiHelper.getProfile(userId);
    }

    @Override
    public Single<PostListingResponse> getUserPosts(String userId) {
        return mApiHelper.getUserPosts(userId);
    }

    @Override
    public Single<ProfileResult> updateProfile(String firstName, String lastName, String intro, File photo) {
        // Building the Single sends nothing yet. When photo is null, subscribing runs only this
        // field update.
        Single<ProfileResult> saveFields = mApiHelper.updateProfile(firstName, lastName, intro);
        if (photo == null) {
            return saveFields;
        }
        // The picture goes first, so the profile returned by the second call carries it.
        return mApiHelper.uploadProfilePhoto(RequestBody.create(MediaType.parse("image/*"), photo))
                .flatMap(profileResult -> saveFields);
    }

    @Override
    public Single<ProfileResult> toggleFollow(String userId) {
        return mApiHelper.toggleFollow(userId);
    }

    @Override
    public Single<PostListingResponse> getPostById(String postId) {
        return mApiHelper.getPostById(postId);
    }

    @Override
    public Call<ResponseBody> postVideoView(String postId) {
        // Unlike every other send here, this one uses the events service rather than ApiService.
        return mEventsApiService.postVideoView(new PostTypeRequestBody(postId));
    }
}
