/*
 * Gson body that login/ receives from authorizeLogin, pairing a user name with a phone number
 * under the keys username and phone_number.
 */
package com.braleria.android.data.network.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body that signs a verified phone number in.
 */
public class LoginUserRequest {

    @Expose
    @SerializedName("username")
    private String userName;

    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;

    public LoginUserRequest(String userName, String phoneNumber) {
        this.userName = userName;
        this.phoneNumber = phoneNumber;
    }
}
