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

    public void setName(String name) {
        this.name = name;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getCommentary() {
        return commentary;
    }

    public void setCommentary(String commentary) {
        this.commentary = commentary;
    }

    public String getTournament() {
        return tournament;
    }

    public void setTournament(String tournament) {
        this.tournament = tournament;
    }

    public Team getTeam1() {
        return team1;
    }

    public void setTeam1(Team team1) {
        this.team1 = team1;
    }

    public String getTeam1Score() {
        return team1Score;
    }

    public void setTeam1Score(String team1Score) {
        this.team1Score = team1Score;
    }

    public Team getTeam2() {
        return team2;
    }

    public void setTeam2(Team team2) {
        this.team2 = team2;
    }

    public String getTeam2Score() {
        return team2Score;
    }

    public void setTeam2Score(String team2Score) {
        this.team2Score = team2Score;
    }
}
