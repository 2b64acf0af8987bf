// Stand-in for the Firebase Realtime Database: a read of one node, its children in the order
// asked.
package com.google.firebase.database;

import java.util.Map;

public class Query {
    final FirebaseDatabase database;
    final String[] path;
    final String orderBy;

    Query(FirebaseDatabase database, String[] path, String orderBy) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
    }

    /** Hands the listener one snapshot of the node as it is now. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Object node = database.root;
        for (String name : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(name) : null;
        }
        listener.onDataChange(new DataSnapshot(lastKey(), node, orderBy));
    }

    String lastKey() {
        return path.length == 0 ? null : path[path.length - 1];
    }
}
