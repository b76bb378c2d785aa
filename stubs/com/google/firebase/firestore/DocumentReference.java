// Stands in for Firestore's DocumentReference (firebase-firestore is not served here): a document of an in-memory
// collection; set() stores the fields, server timestamps resolved to the time of the write; update() merges fields into them.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final CollectionReference parent;
    private final String id;

    DocumentReference(CollectionReference parent, String id) {
        this.parent = parent;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Task<Void> set(Object data) {
        Map<String, Object> fields = new LinkedHashMap<>();
        Timestamp now = Timestamp.now();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
            Object value = entry.getValue();
            fields.put(String.valueOf(entry.getKey()), FieldValue.isServerTimestamp(value) ? now : value);
        }
        parent.put(id, fields);
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> data) {
        Map<String, Object> fields = new LinkedHashMap<>(parent.fields(id));
        fields.putAll(data);
        parent.put(id, fields);
        return Tasks.forResult(null);
    }
}
