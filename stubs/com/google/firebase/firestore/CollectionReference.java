// Stands in for Firestore's CollectionReference (firebase-firestore is not served here): an in-memory collection of
// documents keyed by id, in insertion order; document() makes a new random id; its snapshot
// listeners are told of each write.
package com.google.firebase.firestore;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class CollectionReference extends Query {
    private static final String AUTO_ID_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final String path;
    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    final List<Query.Listener> listeners = new CopyOnWriteArrayList<>();

    CollectionReference(String path) {
        super(null, null, Query.Direction.ASCENDING, null, -1);
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(AUTO_ID_ALPHABET.charAt(RANDOM.nextInt(AUTO_ID_ALPHABET.length())));
        }
        return new DocumentReference(this, id.toString());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, documentPath);
    }

    void put(String id, Map<String, Object> fields) {
        synchronized (this) {
            documents.put(id, fields);
        }
        for (Query.Listener listener : listeners) {
            listener.update(id);
        }
    }

    synchronized Map<String, Object> fields(String id) {
        Map<String, Object> fields = documents.get(id);
        return fields == null ? new LinkedHashMap<>() : fields;
    }

    synchronized List<QueryDocumentSnapshot> snapshot() {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        // Documents come back in insertion order in this stub, unlike Firestore, which returns a
        // query without orderBy sorted by document id.
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            result.add(new QueryDocumentSnapshot(entry.getKey(), new LinkedHashMap<>(entry.getValue())));
        }
        return result;
    }
}
