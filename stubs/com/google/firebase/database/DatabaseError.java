// Stand-in for the Firebase Realtime Database SDK: the error handed to onCancelled. The in-memory
// database never cancels a listener by itself; tests may build one to drive onCancelled.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;
    private final String details;

    public DatabaseError(String message, String details) {
        this.message = message;
        this.details = details;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
