/*
 * Gson model of an account, used by both Author and ProfileResult. First and last name have
 * setters and intro is transient, so a profile edit form can hold its typed values on this object.
 */
package com.braleria.android.data.network.models.postlisting.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The account behind an author or a profile.
 */
public class User {

    /**
     * Boxed, so a missing id is null; unlike the string ids on posts and profiles, it is a number.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    /**
     * Has no setter, so after setFirstName or setLastName it keeps the server's value until the
     * account is parsed again.
     */
    @Expose
    @SerializedName("full_name")
    private String fullName;

    /**
     * The intro typed on the profile edit form; the server keeps it on the profile.
     */
    private transient String intro;

    /**
     * Gson skips the transient field both ways, so this holds only what setIntro stored and is
     * null on a freshly parsed User.
     */
    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public Integer getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFullName() {
        return fullName;
    }
}
