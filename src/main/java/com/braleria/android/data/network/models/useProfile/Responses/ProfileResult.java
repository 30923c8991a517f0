package com.braleria.android.data.network.models.useProfile.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.braleria.android.data.network.models.postlisting.Responses.User;

/**
 * A user's profile: the account, picture, intro, followers, videos and whether the caller follows
 * it.
 */
public class ProfileResult {

    @Expose
    @SerializedName("user")
    private User user;

    @Expose
    @SerializedName("profile_pic")
    private String profilePic;

    @Expose
    @SerializedName("intro")
    private String intro;

    @Expose
    @SerializedName("followers_count")
    private Integer followersCount;

    @Expose
    @SerializedName("total_videos")
    private Integer totalVideos;

    @Expose
    @SerializedName("is_followed")
    private Boolean isFollowed;

    public User getUser() {
        return user;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getIntro() {
        return intro;
    }

    public boolean getIsFollowed() {
        return isFollowed != null && isFollowed;
    }

    /**
     * Null when the profile has no follower count (the user's own profile), which hides the follow
     * row.
     */
    public String getFollowersCountString() {
        return followersCount == null ? null : String.valueOf(followersCount);
    }

    public String getTotalVideosString() {
        return totalVideos == null ? null : String.valueOf(totalVideos);
    }
}
