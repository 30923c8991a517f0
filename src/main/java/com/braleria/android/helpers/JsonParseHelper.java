package com.braleria.android.helpers;

import com.google.gson.Gson;
import com.braleria.android.app.BraleRiaApp;
import com.braleria.android.data.network.models.postlisting.Responses.PostListingResponse;
import com.braleria.android.utils.SharedPrefsUtils;

import javax.inject.Inject;

/**
 * Turns objects into JSON, and keeps the latest home-page response in the preferences so any
 * screen can read it back (the district groups, for one).
 */
public class JsonParseHelper {

    private static final String LATEST_RESPONSE_KEY = "latestResponseJson";

    private final Gson gson = new Gson();
    private final SharedPrefsUtils sharedPrefsUtils = new SharedPrefsUtils();

    @Inject
    public JsonParseHelper() {
    }

    public void saveLatestResponseJson(PostListingResponse response) {
        sharedPrefsUtils.setStringPreference(BraleRiaApp.getNonUiContext(), LATEST_RESPONSE_KEY, flatOutObject(response));
    }

    /**
     * The response saved last, or null when none was saved.
     */
    public PostListingResponse getLatestResponse() {
        String json = sharedPrefsUtils.getStringPreference(BraleRiaApp.getNonUiContext(), LATEST_RESPONSE_KEY);
        if (json == null || json.isEmpty()) {
            return null;
        }
        return gson.fromJson(json, PostListingResponse.class);
    }

    public String flatOutObject(Object object) {
        return gson.toJson(object);
    }
}
