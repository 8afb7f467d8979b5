/*
 * Mutable holder for one chat entry. It records two team ids and four user slots named pp, ps, sp
 * and ss, each with an id, a name and an image. It also holds a team image and flags for whether
 * the current user is the primary user or on the primary team. It has no logic: accessors copy
 * fields as they are.
 */
package com.calvovel.firebase;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class DummyOneToOneChatModel {
    private int calvovelId;
    /**
     * Public as well as reachable through getpTeamId and setpTeamId, so direct field writes and
     * setter calls change the same value; sTeamId works the same way.
     */
    public int pTeamId;
    public int sTeamId;
    /**
     * Both flags default to false until a setter changes them.
     */
    private boolean isMePrimaryUser;
    private boolean isMePrimaryTeam;
    /**
     * Unlike the user names and images, teamImage has no initializer and stays null until set.
     */
    private String teamImage;

    public DummyOneToOneChatModel() {
        // userUnReadMessage starts as the pair (0, 0) rather than null, so readers see (0, 0)
        // until some code assigns the public field.
        userUnReadMessage = Pair.create(0,0);
    }

    /**
     * The four user ids are ints that default to 0, so an unset slot reads the same as an id of 0.
     */
    private int ppUserId;
    private int psUserId;
    private int spUserId;
    private int ssUserId;

    /**
     * Names and images start as empty strings, so an unset slot reads as "" rather than null.
     */
    private String ppUserName = "";
    private String psUserName = "";
    private String spUserName = "";
    private String ssUserName = "";

    public boolean isMePrimaryTeam() {
        return isMePrimaryTeam;
    }

    public void setMePrimaryTeam(boolean mePrimaryTeam) {
        isMePrimaryTeam = mePrimaryTeam;
    }

    private String ppImage = "";
    private String psImage = "";
    private String spImage = "";
    private String ssImage = "";

    /**
     * Starts empty and is never filled by this class; being public, callers add and read the pairs
     * directly.
     */
    public List<Pair<Integer,Integer>> userList = new ArrayList<>();
    public Pair<Integer,Integer> userUnReadMessage;

    public int getCalvovelId() {
        return calvovelId;
    }

    public void setCalvovelId(int calvovelId) {
        this.calvovelId = calvovelId;
    }

    public int getpTeamId() {
        return pTeamId;
    }

    public void setpTeamId(int pTeamId) {
        this.pTeamId = pTeamId;
    }

    public int getsTeamId() {
        return sTeamId;
    }

    public void setsTeamId(int sTeamId) {
        this.sTeamId = sTeamId;
    }

    public boolean isMePrimaryUser() {
        return isMePrimaryUser;
    }

    public void setMePrimaryUser(boolean mePrimaryUser) {
        isMePrimaryUser = mePrimaryUser;
    }

    public String getTeamImage() {
        return teamImage;
    }

    public void setTeamImage(String teamImage) {
        this.teamImage = teamImage;
    }

    public int getPpUserId() {
        return ppUserId;
    }

    public void setPpUserId(int ppUserId) {
        this.ppUserId = ppUserId;
    }

    public int getPsUserId() {
        return psUserId;
    }

    public void setPsUserId(int psUserId) {
        this.psUserId = psUserId;
    }

    public int getSpUserId() {
        return spUserId;
    }

    public void setSpUserId(int spUserId) {
        this.spUserId = spUserId;
    }

    public int getSsUserId() {
        return ssUserId;
    }

    public void setSsUserId(int ssUserId) {
        this.ssUserId = ssUserId;
    }

    public String getPpUserName() {
        return ppUserName;
    }

    public void setPpUserName(String ppUserName) {
        this.ppUserName = ppUserName;
    }

    public String getPsUserName() {
        return psUserName;
    }

    public void setPsUserName(String psUserName) {
        this.psUserName = psUserName;
    }

    public String getSpUserName() {
        return spUserName;
    }

    public void setSpUserName(String spUserName) {
        this.spUserName = spUserName;
    }

    public String getSsUserName() {
        return ssUserName;
    }

    public void setSsUserName(String ssUserName) {
        this.ssUserName = ssUserName;
    }

    public String getPpImage() {
        return ppImage;
    }

    public void setPpImage(String ppImage) {
        this.ppImage = ppImage;
    }

    public String getPsImage() {
        return psImage;
    }

    public void setPsImage(String psImage) {
        this.psImage = psImage;
    }

    public String getSpImage() {
        return spImage;
    }

    public void setSpImage(String spImage) {
        this.spImage = spImage;
    }

    public String getSsImage() {
        return ssImage;
    }

    public void setSsImage(String ssImage) {
        this.ssImage = ssImage;
    }
}
