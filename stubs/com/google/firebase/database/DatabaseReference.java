// Stand-in for the Firebase Realtime Database: a path in the in-memory tree.
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, String path) {
        this(database, Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new));
    }

    private DatabaseReference(FirebaseDatabase database, String[] path) {
        super(database, path, null);
    }

    /** Paths must not hold '.', '#', '$', '[' or ']'. */
    public DatabaseReference child(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new DatabaseException("Invalid path '" + path + "': it must not contain '.', '#', '$', '[' or ']'");
        }
        return new DatabaseReference(database, String.join("/", this.path) + "/" + path);
    }

    /** A reference under a new unique key; nothing is written. */
    public DatabaseReference push() {
        // The key is a random UUID, unlike Firebase push IDs, which are time-based and so sort in
        // creation order.
        return child(UUID.randomUUID().toString());
    }

    public String getKey() {
        return lastKey();
    }

    public Query orderByChild(String child) {
        return new Query(database, path, child);
    }

    /** Stores the value at this path, replacing what was there; null removes it. */
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        // Writes at once and returns nothing, whereas Firebase's setValue returns a Task<Void> and
        // completes asynchronously.
        Map<String, Object> parent = database.root;
        for (int i = 0; i < path.length - 1; i++) {
            Object next = parent.get(path[i]);
            if (!(next instanceof Map)) {
                next = new TreeMap<String, Object>();
                parent.put(path[i], next);
            }
            parent = (Map<String, Object>) next;
        }
        if (value == null) {
            // Parents left empty stay in the tree here, whereas Firebase deletes nodes that have
            // no children.
            parent.remove(lastKey());
        } else {
            parent.put(lastKey(), toStored(value));
        }
    }

    /** Text, numbers and booleans are stored as they are; maps and objects by their getters. */
    private static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        Map<String, Object> node = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                node.put(String.valueOf(entry.getKey()), toStored(entry.getValue()));
            }
            return node;
        }
        try {
            for (Method getter : value.getClass().getMethods()) {
                String name = getter.getName();
                // Only get-prefixed getters are read, whereas Firebase's mapper also reads public
                // fields and is-prefixed boolean getters.
                if (name.startsWith("get") && name.length() > 3 && getter.getParameterCount() == 0
                        && !name.equals("getClass")) {
                    Object child = getter.invoke(value);
                    if (child != null) {
                        node.put(DataSnapshot.propertyName(name), toStored(child));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot store " + value.getClass().getName(), e);
        }
        return node;
    }
}
