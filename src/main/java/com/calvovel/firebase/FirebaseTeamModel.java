/*
 * Team record holding two user ids and a team image, with Gson names on the id fields.
 */
package com.calvovel.firebase;

import com.google.gson.annotations.SerializedName;

public class FirebaseTeamModel {
    /**
     * The serialized names match the field names, so the JSON keys stay pUserId and sUserId even
     * if the fields are renamed.
     */
    @SerializedName("pUserId")
    public int pUserId;
    @SerializedName("sUserId")
    public int sUserId;
    /**
     * Not annotated, so Gson uses the field name as the key; a missing key leaves it null.
     */
    private String teamImage;

    public int getpUserId() {
        return pUserId;
    }

    public void setpUserId(int pUserId) {
        this.pUserId = pUserId;
    }

    public int getsUserId() {
        return sUserId;
    }

    public void setsUserId(int sUserId) {
        this.sUserId = sUserId;
    }

    public String getTeamImage() {
        return teamImage;
    }

    public void setTeamImage(String teamImage) {
        this.teamImage = teamImage;
    }
}
