/*
 * Retrofit endpoint that posts a video-view event body to the relative path view/ and returns the
 * raw ResponseBody.
 */
package com.braleria.android.data.network.requestLayer;

import com.braleria.android.data.network.models.postlisting.Requests.PostTypeRequestBody;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EventsApiService {
    @POST("view/")
    Call<ResponseBody> postVideoView(@Body PostTypeRequestBody postTypeRequestBody);
}
