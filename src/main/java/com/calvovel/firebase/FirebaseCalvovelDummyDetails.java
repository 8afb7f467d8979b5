/*
 * Mutable holder for one chat summary. It keeps two team ids and two user ids with their names, a
 * team image, and a message text with its sender id and timestamp. It also holds an unread count
 * and flags for image and team messages. Accessors pass values through unchanged, with no checks
 * or derived fields.
 */
package com.calvovel.firebase;

public class FirebaseCalvovelDummyDetails {

    private int calvovelId;
    /**
     * pTeamId, sTeamId, pUserId and sUserId are public fields and also have accessors, so both
     * routes read and write one value.
     */
    public int pTeamId;
    public int sTeamId;
    /**
     * isMePrimaryTeam and teamMessage are set to false, the same as the default, so a new object
     * reports neither.
     */
    private boolean isMePrimaryTeam = false;
    private boolean isImage;
    public int pUserId;
    public int sUserId;
    /**
     * Held as a long that starts at 0; the setter accepts any value, negative ones included.
     */
    private long unReadMessageCount = 0L;
    private boolean teamMessage = false;

    public long getUnReadMessageCount() {
        return unReadMessageCount;
    }

    public void setUnReadMessageCount(long unReadMessageCount) {
        this.unReadMessageCount = unReadMessageCount;
    }

    /**
     * Declared among the methods, but like every field it is initialized, to 0 here, before any
     * constructor body runs.
     */
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isMePrimaryTeam() {
        return isMePrimaryTeam;
    }

    public void setMePrimaryTeam(boolean mePrimaryTeam) {
        isMePrimaryTeam = mePrimaryTeam;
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

    public boolean getIsImage() {
        return isImage;
    }

    public void setIsImage(boolean image) {
        isImage = image;
    }

    public int getCalvovelId() {
        return calvovelId;
    }

    public void setCalvovelId(int calvovelId) {
        this.calvovelId = calvovelId;
    }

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

    public String getpUserName() {
        return pUserName;
    }

    public void setpUserName(String pUserName) {
        this.pUserName = pUserName;
    }

    public String getsUserName() {
        return sUserName;
    }

    public void setsUserName(String sUserName) {
        this.sUserName = sUserName;
    }

    public String getTeamImage() {
        return teamImage;
    }

    public void setTeamImage(String teamImage) {
        this.teamImage = teamImage;
    }

    /**
     * Unlike the names in DummyOneToOneChatModel, these names, teamImage and message have no
     * initializer and stay null until set.
     */
    public String pUserName;
    public String sUserName;
    private String teamImage;
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * senderId defaults to 0 until set; nothing in this class ties it to pUserId or sUserId.
     */
    private int senderId;

    public int getSenderId() {
        return senderId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public boolean isTeamMessage() {
        return teamMessage;
    }

    public void setTeamMessage(boolean teamMessage) {
        this.teamMessage = teamMessage;
    }
}
