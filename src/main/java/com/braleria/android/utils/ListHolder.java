package com.braleria.android.utils;

import com.braleria.android.data.network.models.postlisting.Responses.HomeResult;
import com.braleria.android.data.network.models.postlisting.Responses.Result;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One app-wide holder of the feed's lists: each tab's category by name (in tab order), the list
 * the player plays from, and the post list.
 */
public final class ListHolder {

    private static ListHolder instance;

    private final Map<String, HomeResult> tabMap = new LinkedHashMap<>();
    private final List<Result> currentList = new ArrayList<>();
    private final List<Result> postList = new ArrayList<>();

    private ListHolder() {
    }

    public static synchronized ListHolder getInstance() {
        if (instance == null) {
            instance = new ListHolder();
        }
        return instance;
    }

    /**
     * The live map: callers read and put entries directly.
     */
    public Map<String, HomeResult> getTabMap() {
        return tabMap;
    }

    public void addItemInMap(String categoryName, HomeResult homeResult) {
        tabMap.put(categoryName, homeResult);
    }

    public void clearTabMap() {
        tabMap.clear();
    }

    /**
     * Keeps a copy, so later changes to the caller's list do not change what the player plays.
     */
    public void setCurrentList(List<Result> results) {
        currentList.clear();
        if (results != null) {
            currentList.addAll(results);
        }
    }

    public List<Result> getCurrentList() {
        return currentList;
    }

    public void clearPostList() {
        postList.clear();
    }
}
