package com.braleria.android.data.network.requestLayer;

import com.braleria.android.data.network.models.common.Requests.FcmTokenWrapper;
import com.braleria.android.data.network.models.common.Status;
import com.braleria.android.data.network.models.general.SignedUrlResponse;
import com.braleria.android.data.network.models.login.LoginUserRequest;
import com.braleria.android.data.network.models.login.LoginUserResponse;
import com.braleria.android.data.network.models.postlisting.Requests.PostTypeRequestBody;
import com.braleria.android.data.network.models.postlisting.Responses.PostListingResponse;
import com.braleria.android.data.network.models.useProfile.Responses.ProfileResult;

import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The news API. Paths resolve against the Retrofit base URL. The device is named by the Device-id
 * header and the signed-in user by the Authorization header (MyServiceInterceptor).
 */
public interface ApiService {

    /**
     * The home page: categories with their first page, district groups and the user's region. The
     * region is regionId when given, else the one nearest to lat/lng, else the default one.
     */
    @GET("home/")
    Single<PostListingResponse> getHomePage(@Query("region_id") String regionId,
                                            @Query("lat") String lat,
                                            @Query("lng") String lng);

    /**
     * A next page, read from a "next" URL the server gave.
     */
    @GET
    Single<PostListingResponse> getNewsListFromGivenUrl(@Url String url);

    @POST("posts/like/")
    Call<ResponseBody> postLikeToggle(@Body PostTypeRequestBody body);

    @POST("coins/add/")
    Call<ResponseBody> postAddCoins();

    @POST("coins/deduct/")
    Call<ResponseBody> deductCoins();

    @POST("posts/share/")
    Call<ResponseBody> postShare(@Body PostTypeRequestBody body);

    @POST("posts/download/")
    Call<ResponseBody> postDownload(@Body PostTypeRequestBody body);

    /**
     * post_id is the id of the participant voted for.
     */
    @POST("posts/vote/")
    Call<ResponseBody> castVote(@Body PostTypeRequestBody body);

    @POST("posts/fb-share/")
    Call<ResponseBody> postFBShare(@Body PostTypeRequestBody body);

    @GET("upload/signed-url/")
    Call<SignedUrlResponse> getSignedUrl();

    @FormUrlEncoded
    @POST("stories/")
    Call<ResponseBody> createStory(@Field("headline") String headline,
                                   @Field("description") String description,
                                   @Field("video_url") String videoUrl,
                                   @Field("lat") String latitude,
                                   @Field("lng") String longitude);

    @POST("login/")
    Call<LoginUserResponse> authorizeLogin(@Body LoginUserRequest loginUserRequest);

    @POST("fcm-token/")
    Call<ResponseBody> postFcmToken(@Body FcmTokenWrapper fcmTokenWrapper);

    /**
     * Whether the version in the Version-code header is still supported.
     */
    @GET("version/")
    Single<Status> checkVersionSupport();

    /**
     * One category named "trending"; further pages through its "next" URL.
     */
    @GET("trending/")
    Single<PostListingResponse> getTrendingPosts();

    /**
     * The signed-in user's own profile.
     */
    @GET("profile/")
    Single<ProfileResult> getOwnProfile();

    @GET("profile/{user_id}/")
    Single<ProfileResult> getProfile(@Path("user_id") String userId);

    /**
     * One category holding the user's posts; further pages through its "next" URL.
     */
    @GET("profile/{user_id}/posts/")
    Single<PostListingResponse> getUserPosts(@Path("user_id") String userId);

    /**
     * Updates the signed-in user's profile; a null field is left as it is.
     */
    @FormUrlEncoded
    @POST("profile/")
    Single<ProfileResult> updateProfile(@Field("first_name") String firstName,
                                        @Field("last_name") String lastName,
                                        @Field("intro") String intro);

    /**
     * Replaces the signed-in user's picture with the image in the body.
     */
    @POST("profile/photo/")
    Single<ProfileResult> uploadProfilePhoto(@Body RequestBody photo);

    /**
     * Follows the user, or unfollows when already following; returns the profile as it is now.
     */
    @POST("profile/{user_id}/follow/")
    Single<ProfileResult> toggleFollow(@Path("user_id") String userId);

    /**
     * One category holding the post.
     */
    @GET("posts/{post_id}/")
    Single<PostListingResponse> getPostById(@Path("post_id") String postId);
}
