/*
 * Gson model of one group in the home page's districts list, holding its District entries. The
 * data manager's getDistrictList hands these groups out from the saved home page.
 */
package com.braleria.android.data.network.models.districtlisting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.braleria.android.data.network.models.postlisting.Responses.District;

import java.util.List;

/**
 * A group of districts. Type 0 groups show as a grid, others as a list.
 */
public class DistrictResult {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    /**
     * A primitive int, so a missing type parses as 0, which selects the grid form.
     */
    @Expose
    @SerializedName("type")
    private int type;

    /**
     * Null when the JSON omits the list, so callers must check before iterating.
     */
    @Expose
    @SerializedName("districts")
    private List<District> districtList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getType() {
        return type;
    }

    public List<District> getDistrictList() {
        return districtList;
    }
}
