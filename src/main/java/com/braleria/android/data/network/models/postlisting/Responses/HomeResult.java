package com.braleria.android.data.network.models.postlisting.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One category: its posts so far, the total count and the URL of the next page (null on the last
 * page).
 */
public class HomeResult {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("count")
    private Integer count;

    @Expose
    @SerializedName("next")
    private String next;

    @Expose
    @SerializedName("results")
    private List<Result> results;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getCount() {
        return count;
    }

    public String getNext() {
        return next;
    }

    public List<Result> getResults() {
        return results;
    }

    public void setResults(List<Result> results) {
        this.results = results;
    }
}
