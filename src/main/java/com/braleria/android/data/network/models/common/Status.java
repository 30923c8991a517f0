package com.braleria.android.data.network.models.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The status block of a response. The version check fills isVersionSupported, with message as the
 * text to show when it is false.
 */
public class Status {

    @Expose
    @SerializedName("code")
    private Integer code;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("is_version_supported")
    private Boolean isVersionSupported;

    /**
     * A missing flag counts as supported.
     */
    public boolean getIsVersionSupported() {
        return isVersionSupported == null || isVersionSupported;
    }
}
