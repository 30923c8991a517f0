package com.braleria.android.data.network.models.postlisting.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The author of a post: the account, its picture and its intro.
 */
public class Author {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("user")
    private User user;

    @Expose
    @SerializedName("profile_pic")
    private String profilePic;

    @Expose
    @SerializedName("intro")
    private String intro;

    public User getUser() {
        return user;
    }

    public String getProfilePic() {
        return profilePic;
    }
}
