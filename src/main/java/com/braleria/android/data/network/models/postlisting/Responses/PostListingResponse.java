package com.braleria.android.data.network.models.postlisting.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.braleria.android.data.network.models.districtlisting.DistrictResult;

import java.util.List;

/**
 * A page of posts grouped by category. The home page fills every field; a next page, the trending
 * list, an author's posts and a single post fill only results.
 */
public class PostListingResponse {

    @Expose
    @SerializedName("results")
    private List<HomeResult> results;

    @Expose
    @SerializedName("districts")
    private List<DistrictResult> districts;

    @Expose
    @SerializedName("wa_group")
    private String waGroup;

    @Expose
    @SerializedName("show_feedback_card")
    private Boolean showFeedbackCard;

    @Expose
    @SerializedName("user_region_name")
    private String userRegionName;

    @Expose
    @SerializedName("user_region_name_id")
    private String userRegionNameId;

    @Expose
    @SerializedName("user_region_phone")
    private String userRegionPhone;

    @Expose
    @SerializedName("total_coins")
    private Integer totalCoins;

    @Expose
    @SerializedName("is_version_supported")
    private Boolean isVersionSupported;

    public List<HomeResult> getResults() {
        return results;
    }

    public List<DistrictResult> getDistricts() {
        return districts;
    }

    public String getWaGroup() {
        return waGroup;
    }

    /**
     * A missing flag counts as true, the default callers read it with.
     */
    public boolean getShowFeedbackCard() {
        return showFeedbackCard == null || showFeedbackCard;
    }

    public String getUserRegionName() {
        return userRegionName;
    }

    public String getUserRegionNameId() {
        return userRegionNameId;
    }

    public String getUserRegionPhone() {
        return userRegionPhone;
    }

    /**
     * A missing total counts as 0.
     */
    public int getTotalCoins() {
        return totalCoins == null ? 0 : totalCoins;
    }

    /**
     * A missing flag counts as supported.
     */
    public boolean getIsVersionSupported() {
        return isVersionSupported == null || isVersionSupported;
    }

    /**
     * The first category with this name, or null when there is none.
     */
    public HomeResult getHomeResultByName(String name) {
        if (results == null || name == null) {
            return null;
        }
        for (HomeResult homeResult : results) {
            if (name.equals(homeResult.getName())) {
                return homeResult;
            }
        }
        return null;
    }
}
