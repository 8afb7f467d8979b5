// Stand-in for the Firebase Realtime Database SDK: a location, optionally ordered by a child and
// filtered with startAt. Listener callbacks arrive on the Android main Looper.
package com.google.firebase.database;

public class Query {
    final FirebaseDatabase database;
    final String[] path;
    final String orderByChild;
    final Double startAt;

    Query(FirebaseDatabase database, String[] path, String orderByChild, Double startAt) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.startAt = startAt;
    }

    /**
     * A second call replaces the ordering here, while the real SDK throws on a second orderBy
     * call.
     */
    public Query orderByChild(String childPath) {
        return new Query(database, path, childPath, startAt);
    }

    /** Keeps the children whose ordering value is a number >= value, a string or an object. */
    public Query startAt(double value) {
        return new Query(database, path, orderByChild, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.tree.addValueListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.tree.addValueListener(this, listener, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.tree.addChildListener(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.tree.removeListener(path, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.tree.removeListener(path, listener);
    }
}
