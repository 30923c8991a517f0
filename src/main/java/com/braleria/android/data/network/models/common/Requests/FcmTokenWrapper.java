/*
 * Gson body carrying one push token under the key fcm_token; ApiService.postFcmToken sends it.
 */
package com.braleria.android.data.network.models.common.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body that registers this device's push token.
 */
public class FcmTokenWrapper {

    @Expose
    @SerializedName("fcm_token")
    private String fcmToken;

    public FcmTokenWrapper(String fcmToken) {
        this.fcmToken = fcmToken;
    }
}
