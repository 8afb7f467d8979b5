/*
 * Holds one chat message for the realtime database and builds the map written for it. When
 * reading, Firebase fills the object through the no-argument constructor and the setters. When
 * writing, toMap gives the form to store, and a zero timestamp becomes the server's timestamp
 * placeholder so the database sets the time. The isImage flag is public and is also read through
 * both isImage() and getIsImage().
 */
package com.calvovel.firebase;

import com.google.firebase.database.ServerValue;

import java.util.HashMap;
import java.util.Map;

/**
 * One chat message under FPChat/{calvovelId}/..., and the last message of a recent chat.
 * The text is encrypted; an image message holds the S3 path.
 */
public class FirebaseChatModel {
    public boolean isImage;
    private String message = "";
    private String messageType;
    private int senderId;
    private long timestamp;

    /**
     * Firebase's data mapping needs a no-argument constructor to read a message back into this
     * class.
     */
    public FirebaseChatModel() {
    }

    /**
     * Leaves messageType null, so toMap writes a null for it unless setMessageType is called
     * first.
     */
    public FirebaseChatModel(boolean isImage, String message, int senderId, long timestamp) {
        this.isImage = isImage;
        this.message = message;
        this.senderId = senderId;
        this.timestamp = timestamp;
    }

    public boolean isImage() {
        return isImage;
    }

    public boolean getIsImage() {
        return isImage;
    }

    public void setIsImage(boolean image) {
        isImage = image;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public int getSenderId() {
        return senderId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("isImage", isImage);
        map.put("message", message);
        map.put("messageType", messageType);
        map.put("senderId", senderId);
        // A new message (timestamp 0) takes the server clock, by which the chats are ordered.
        map.put("timestamp", timestamp == 0 ? ServerValue.TIMESTAMP : timestamp);
        return map;
    }
}
