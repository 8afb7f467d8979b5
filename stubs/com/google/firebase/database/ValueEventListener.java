// Stand-in for the Firebase Realtime Database SDK: listener for the whole value at a location.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    /**
     * This stub never calls it; the real SDK does when a read is denied.
     */
    void onCancelled(DatabaseError error);
}
