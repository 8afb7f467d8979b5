// Stand-in for the Firebase Realtime Database SDK: the process-wide data tree and its listeners.
// Nodes are never modified once built (each write copies the path from the root), so a snapshot
// is a plain reference. Every write compares what each listener last saw with what it sees now
// and posts the differences to the main Looper, in write order.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class MemoryTree {

    /** Integer keys first, numerically; then the others as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asInt(a), ib = asInt(b);
        if (ia != null && ib != null) return ia.compareTo(ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private static final class Registration {
        final Query query;
        final Object listener;
        Object last;
        volatile boolean active = true;

        Registration(Query query, Object listener, Object last) {
            this.query = query;
            this.listener = listener;
            this.last = last;
        }
    }

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private Handler mainHandler;

    synchronized void reset() {
        root = null;
        for (Registration registration : registrations) registration.active = false;
        registrations.clear();
    }

    /**
     * Every write is applied here; the real SDK can reject a write that the database's security
     * rules deny, and then reverts it.
     */
    synchronized void set(String[] path, Object value) {
        update(Collections.singletonMap(path, value));
    }

    /** Several writes that listeners see as one change. */
    synchronized void update(Map<String[], Object> values) {
        for (Map.Entry<String[], Object> entry : values.entrySet()) {
            root = setAt(root, entry.getKey(), 0, entry.getValue());
        }
        for (Registration registration : registrations) {
            Object now = view(registration.query);
            if (registration.listener instanceof ValueEventListener) {
                if (!Objects.equals(now, registration.last)) postValue(registration, now);
            } else {
                // Only removed, added and changed events come from here; onChildMoved is never
                // called, while the real SDK calls it when a child's place in an ordered query
                // changes.
                postChildChanges(registration, registration.last, now);
            }
            registration.last = now;
        }
    }

    synchronized void addValueListener(Query query, ValueEventListener listener, boolean once) {
        Object now = view(query);
        Registration registration = new Registration(query, listener, now);
        if (!once) registrations.add(registration);
        postValue(registration, now);
    }

    synchronized void addChildListener(Query query, ChildEventListener listener) {
        Object now = view(query);
        Registration registration = new Registration(query, listener, now);
        registrations.add(registration);
        postChildChanges(registration, null, now);
    }

    synchronized void removeListener(String[] path, Object listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration registration = it.next();
            if (registration.listener == listener && java.util.Arrays.equals(registration.query.path, path)) {
                registration.active = false;
                it.remove();
            }
        }
    }

    private void postValue(Registration registration, Object now) {
        DataSnapshot snapshot = new DataSnapshot(keyOf(registration.query.path), now);
        post(registration, () -> ((ValueEventListener) registration.listener).onDataChange(snapshot));
    }

    private void postChildChanges(Registration registration, Object before, Object now) {
        ChildEventListener listener = (ChildEventListener) registration.listener;
        Map<?, ?> old = before instanceof Map ? (Map<?, ?>) before : Collections.emptyMap();
        Map<?, ?> current = now instanceof Map ? (Map<?, ?>) now : Collections.emptyMap();
        for (Map.Entry<?, ?> entry : old.entrySet()) {
            if (!current.containsKey(entry.getKey())) {
                DataSnapshot snapshot = new DataSnapshot((String) entry.getKey(), entry.getValue());
                post(registration, () -> listener.onChildRemoved(snapshot));
            }
        }
        String previous = null;
        for (Map.Entry<?, ?> entry : current.entrySet()) {
            String key = (String) entry.getKey();
            DataSnapshot snapshot = new DataSnapshot(key, entry.getValue());
            String previousKey = previous;
            if (!old.containsKey(key)) {
                post(registration, () -> listener.onChildAdded(snapshot, previousKey));
            } else if (!Objects.equals(old.get(key), entry.getValue())) {
                post(registration, () -> listener.onChildChanged(snapshot, previousKey));
            }
            previous = key;
        }
    }

    private void post(Registration registration, Runnable event) {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            if (registration.active) event.run();
        });
    }

    /** What a query sees: the node itself, or its ordered and filtered children. */
    private Object view(Query query) {
        Object node = root;
        for (String segment : query.path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        if (query.orderByChild == null && query.startAt == null) return node;
        if (!(node instanceof Map)) return null;
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            @SuppressWarnings("unchecked")
            Map.Entry<String, Object> child = (Map.Entry<String, Object>) entry;
            children.add(child);
        }
        Comparator<Map.Entry<String, Object>> byKey = (a, b) -> KEY_ORDER.compare(a.getKey(), b.getKey());
        if (query.orderByChild != null) {
            children.sort((a, b) -> {
                int c = compareValues(orderValue(a.getValue(), query.orderByChild), orderValue(b.getValue(), query.orderByChild));
                return c != 0 ? c : byKey.compare(a, b);
            });
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) {
            if (query.startAt != null) {
                Object ordering = query.orderByChild != null ? orderValue(child.getValue(), query.orderByChild) : null;
                if (compareValues(ordering, query.startAt) < 0) continue;
            }
            result.put(child.getKey(), child.getValue());
        }
        return result.isEmpty() ? null : Collections.unmodifiableMap(result);
    }

    private static Object orderValue(Object node, String childPath) {
        for (String segment : childPath.split("/")) {
            if (segment.isEmpty()) continue;
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return node;
    }

    /** Ordering of child values: missing, false, true, numbers, strings, objects. */
    private static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (Boolean.FALSE.equals(value)) return 1;
        if (Boolean.TRUE.equals(value)) return 2;
        if (value instanceof Number) return 3;
        if (value instanceof String) return 4;
        return 5;
    }

    private static Object setAt(Object node, String[] path, int index, Object value) {
        if (index == path.length) {
            if (!(value instanceof ServerValue.Increment)) return value;
            // A stored Double counts as 0 here, so the result is just delta; the real SDK adds
            // delta to a stored floating-point number too.
            return (node instanceof Long ? (Long) node : 0L) + ((ServerValue.Increment) value).delta;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                copy.put((String) entry.getKey(), entry.getValue());
            }
        }
        Object child = setAt(copy.get(path[index]), path, index + 1, value);
        if (child == null) copy.remove(path[index]);
        else copy.put(path[index], child);
        return copy.isEmpty() ? null : Collections.unmodifiableSortedMap(copy);
    }

    private static String keyOf(String[] path) {
        return path.length == 0 ? null : path[path.length - 1];
    }

    private static Integer asInt(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})") || key.equals("-0")) return null;
        long value = Long.parseLong(key);
        return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? (int) value : null;
    }
}
