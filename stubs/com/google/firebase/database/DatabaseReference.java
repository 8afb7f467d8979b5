// Stand-in for the Firebase Realtime Database SDK: a location that can be written.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    // ASCII-ordered alphabet, so push keys sort by creation time.
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandom = new int[12];

    DatabaseReference(FirebaseDatabase database, String[] path) {
        super(database, path, null, null);
    }

    /** path may hold several segments separated by '/'. */
    public DatabaseReference child(String pathString) {
        List<String> segments = new ArrayList<>(Arrays.asList(path));
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) segments.add(segment);
        }
        return new DatabaseReference(database, segments.toArray(new String[0]));
    }

    /** A child with a unique key: 8 characters of creation time, then 12 random ones. */
    public DatabaseReference push() {
        return child(nextPushKey());
    }

    /** null removes the value; maps, lists and beans are stored as trees. */
    public Task<Void> setValue(Object value) {
        // The write is in the in-memory tree before this returns and the Task is already complete;
        // the SDK's Task completes only once the server confirms the write.
        database.tree.set(path, ValueMapper.toTree(value));
        return Tasks.forResult(null);
    }

    /** Sets each child (a key or a slash path) to its value; null removes it; other children stay. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<String[], Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            values.put(child(entry.getKey()).path, ValueMapper.toTree(entry.getValue()));
        }
        database.tree.update(values);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    private static synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        if (now == lastPushTime) {
            // Same millisecond: increment the random part so keys stay unique and ordered.
            int i = 11;
            while (i >= 0 && lastRandom[i] == 63) lastRandom[i--] = 0;
            if (i >= 0) lastRandom[i]++;
        } else {
            for (int i = 0; i < 12; i++) lastRandom[i] = RANDOM.nextInt(64);
        }
        lastPushTime = now;
        char[] key = new char[20];
        long time = now;
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (time % 64));
            time /= 64;
        }
        for (int i = 0; i < 12; i++) key[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        return new String(key);
    }
}
