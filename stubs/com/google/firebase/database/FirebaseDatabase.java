// Stand-in for the Firebase Realtime Database SDK: one in-memory database shared by the whole process.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final MemoryTree tree = new MemoryTree();

    private FirebaseDatabase() {
    }

    /**
     * Needs no FirebaseApp; the real getInstance throws until the default app is initialized.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }

    /**
     * For tests only: wipes the whole tree and drops every listener, without firing any event.
     * Call as FirebaseDatabase.resetForTests() (static; there is one database per process).
     */
    public static void resetForTests() {
        INSTANCE.tree.reset();
    }
}
