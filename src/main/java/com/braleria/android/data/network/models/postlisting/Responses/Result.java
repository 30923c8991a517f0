/*
 * Gson model of a feed item. Carousel and multi-item cards hold child Result items in results, and
 * those children are Results too. The counters are boxed, so a missing one parses as null, and the
 * getters turn null into 0 or "0". isLiked, the like total, the download total and the Facebook
 * share text have setters, so an item can be changed in place after a like, download or share
 * without a reload.
 */
package com.braleria.android.data.network.models.postlisting.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One item of a feed. type picks the card (0 post, 2 carousel, 3 story, 4 multi-item); role picks
 * the page of a carousel item (0 post, 1 two-way vote, 2 cricket score). Carousel and multi-item
 * cards hold their items in results.
 */
public class Result {

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * A primitive int, so a missing type parses as 0, the plain post card.
     */
    @Expose
    @SerializedName("type")
    private int type;

    /**
     * Also primitive, so a missing role reads as 0, the post page.
     */
    @Expose
    @SerializedName("role")
    private int role;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;

    /**
     * A separate image used when the item shows inside a carousel, kept alongside thumbnail.
     */
    @Expose
    @SerializedName("carousel_thumbnail")
    private String carouselThumbnail;

    /**
     * The URL of the post's video file.
     */
    @Expose
    @SerializedName("gist_url")
    private String gistUrl;

    /**
     * Text as sent; nothing here parses it into a time value.
     */
    @Expose
    @SerializedName("duration")
    private String duration;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("tags")
    private List<String> tags;

    @Expose
    @SerializedName("author")
    private Author author;

    /**
     * A primitive boolean, so a missing value reads as not liked.
     */
    @Expose
    @SerializedName("is_liked")
    private boolean isLiked;

    /**
     * Boxed so a missing count parses as null; the getter turns that into 0.
     */
    @Expose
    @SerializedName("total_likes")
    private Integer totalLikes;

    @Expose
    @SerializedName("total_views")
    private Integer totalViews;

    @Expose
    @SerializedName("total_shares")
    private Integer totalShares;

    @Expose
    @SerializedName("total_downloads")
    private Integer totalDownloads;

    /**
     * Unlike the other counters, this one is a string.
     */
    @Expose
    @SerializedName("total_facebook_shares")
    private String totalFacebookShares;

    /**
     * Filled for role 1 vote items; null when the JSON omits it.
     */
    @Expose
    @SerializedName("participants")
    private List<Participant> participants;

    /**
     * Filled for role 2 score items; null otherwise.
     */
    @Expose
    @SerializedName("match")
    private Match match;

    /**
     * Child items of carousel and multi-item cards; null when absent.
     */
    @Expose
    @SerializedName("results")
    private List<Result> results;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getRole() {
        return role;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCarouselThumbnail() {
        return carouselThumbnail;
    }

    public String getGistUrl() {
        return gistUrl;
    }

    public String getDuration() {
        return duration;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public List<String> getTags() {
        return tags;
    }

    public Author getAuthor() {
        return author;
    }

    public boolean getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    /**
     * A missing count reads as 0, so the count can be raised or lowered.
     */
    public Integer getTotalLikes() {
        return totalLikes == null ? 0 : totalLikes;
    }

    /**
     * Takes the boxed value, and storing null makes the getter read 0 again. For example, a like
     * on an item with no count reads 0, and 0 plus 1 stores 1.
     */
    public void setTotalLikes(Integer totalLikes) {
        this.totalLikes = totalLikes;
    }

    public Integer getTotalViews() {
        // Has no setter, so the view total changes only when the item is parsed again.
        return totalViews == null ? 0 : totalViews;
    }

    public Integer getTotalShares() {
        return totalShares == null ? 0 : totalShares;
    }

    public Integer getTotalDownloads() {
        return totalDownloads == null ? 0 : totalDownloads;
    }

    /**
     * Example: a download on an item whose count was missing reads 0 through the getter, so
     * storing that plus 1 gives 1.
     */
    public void setTotalDownloads(Integer totalDownloads) {
        this.totalDownloads = totalDownloads;
    }

    /**
     * Kept as text; a missing count reads as "0".
     */
    public String getTotalFacebookShares() {
        return totalFacebookShares == null ? "0" : totalFacebookShares;
    }

    /**
     * Stored as given, so a caller that raises the count must parse the text, add to it and format
     * it back.
     */
    public void setTotalFacebookShares(String totalFacebookShares) {
        this.totalFacebookShares = totalFacebookShares;
    }

    public List<Participant> getParticipants() {
        return participants;
    }

    public Match getMatch() {
        return match;
    }

    /**
     * Returns the list itself, so changes made through it show in this item.
     */
    public List<Result> getResults() {
        return results;
    }
}
