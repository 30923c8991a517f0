/*
 * Gson model of one vote option in a Result's participants list. Its id is what castVote sends as
 * post_id.
 */
package com.braleria.android.data.network.models.postlisting.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One side of a two-way vote, with the votes it has so far.
 */
public class Participant {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("photo")
    private String photo;

    /**
     * Kept as text exactly as the server sends it; nothing here converts it to a number.
     */
    @Expose
    @SerializedName("vote_count")
    private String vote_count;

    public String getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getVote_count() {
        return vote_count;
    }
}
