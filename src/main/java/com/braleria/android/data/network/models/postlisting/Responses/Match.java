/*
 * Gson model of the match a Result carries when its role is 2. It holds the name, venue,
 * commentary and tournament as text, plus two Team objects, each with its own score. Every field
 * is read-only once parsed and null when the JSON omits it.
 */
package com.braleria.android.data.network.models.postlisting.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The live score of a cricket match shown on a score card page.
 */
public class Match {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("venue")
    private String venue;

    @Expose
    @SerializedName("commentary")
    private String commentary;

    @Expose
    @SerializedName("tournament")
    private String tournament;

    @Expose
    @SerializedName("team1")
    private Team team1;

    /**
     * Scores stay strings and are shown as the server formats them; nothing here parses them as
     * numbers.
     */
    @Expose
    @SerializedName("team1_score")
    private String team1Score;

    @Expose
    @SerializedName("team2")
    private Team team2;

    @Expose
    @SerializedName("team2_score")
    private String team2Score;

    public String getName() {
        return name;
    }

    public String getVenue() {
        return venue;
    }

    public String getCommentary() {
        return commentary;
    }

    public String getTournament() {
        return tournament;
    }

    public Team getTeam1() {
        return team1;
    }

    public String getTeam1Score() {
        return team1Score;
    }

    public Team getTeam2() {
        return team2;
    }

    public String getTeam2Score() {
        return team2Score;
    }
}
