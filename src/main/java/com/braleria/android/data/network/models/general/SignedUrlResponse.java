package com.braleria.android.data.network.models.general;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A one-time URL that accepts the upload of a video (HTTP PUT of the file's bytes).
 */
public class SignedUrlResponse {

    @Expose
    @SerializedName("upload_url")
    private String uploadUrl;

    public String getUploadUrl() {
        return uploadUrl;
    }
}
