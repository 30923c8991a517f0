/*
 * Holds a login reply's user name, region id and access token, which Gson maps from the snake_case
 * JSON keys username, region_id and access_token.
 */
package com.braleria.android.data.network.models.login;

import com.google.gson.annotations.SerializedName;

public class LoginUserResponse {
    @SerializedName("username")
    String userName;

    @SerializedName("region_id")
    String regionId;

    /**
     * The token is returned as received; nothing in this class validates or stores it.
     */
    @SerializedName("access_token")
    String accessToken;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

}
