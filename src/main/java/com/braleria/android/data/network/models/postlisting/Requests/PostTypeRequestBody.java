package com.braleria.android.data.network.models.postlisting.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Names the post (or the vote option) an action is about; type qualifies the action where it has
 * kinds, e.g. 1 for a Facebook share.
 */
public class PostTypeRequestBody {

    @Expose
    @SerializedName("post_id")
    private String postId;

    @Expose
    @SerializedName("type")
    private Integer type;

    public PostTypeRequestBody(String postId) {
        this.postId = postId;
    }

    public PostTypeRequestBody(String postId, Integer type) {
        this.postId = postId;
        this.type = type;
    }
}
