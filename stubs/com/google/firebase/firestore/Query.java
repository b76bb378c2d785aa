// Stands in for Firestore's Query (firebase-firestore is not served here): ordering by one field, a start-after cursor
// on that field and a limit, run over the in-memory collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final CollectionReference collection;
    final String orderField;
    final Direction direction;
    final Object startAfter;
    final long limit;

    Query(CollectionReference collection, String orderField, Direction direction, Object startAfter, long limit) {
        this.collection = collection != null ? collection : (CollectionReference) this;
        this.orderField = orderField;
        this.direction = direction;
        this.startAfter = startAfter;
        this.limit = limit;
    }

    public Query orderBy(String field, Direction direction) {
        return new Query(collection, field, direction, startAfter, limit);
    }

    public Query startAfter(Object... fieldValues) {
        return new Query(collection, orderField, direction, fieldValues[0], limit);
    }

    public Query limit(long limit) {
        return new Query(collection, orderField, direction, startAfter, limit);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        for (QueryDocumentSnapshot document : collection.snapshot()) {
            if (orderField == null || document.get(orderField) != null) {
                documents.add(document);
            }
        }
        if (orderField != null) {
            documents.sort((a, b) -> compare(a.get(orderField), b.get(orderField)));
        }
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (QueryDocumentSnapshot document : documents) {
            if (startAfter != null && compare(document.get(orderField), startAfter) <= 0) {
                continue;
            }
            if (limit >= 0 && result.size() >= limit) {
                break;
            }
            result.add(document);
        }
        return Tasks.forResult(new QuerySnapshot(result));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private int compare(Object a, Object b) {
        int order = ((Comparable) a).compareTo(b);
        return direction == Direction.DESCENDING ? -order : order;
    }
}
