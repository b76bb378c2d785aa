// Stands in for Firestore's Query (firebase-firestore is not served here): ordering by one field, a start-after cursor
// on that field and a limit, run over the in-memory collection;
// snapshot listeners get the query's documents at once and the changes after each write.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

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
        // Only the first cursor value is kept, since this stub orders by one field, while
        // Firestore matches each value to an orderBy field in turn.
        return new Query(collection, orderField, direction, fieldValues[0], limit);
    }

    public Query limit(long limit) {
        return new Query(collection, orderField, direction, startAfter, limit);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(new QuerySnapshot(run()));
    }

    // The in-memory collection is both the server's and the cache's copy, so every source reads it.
    public Task<QuerySnapshot> get(Source source) {
        return get();
    }

    private List<QueryDocumentSnapshot> run() {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        for (QueryDocumentSnapshot document : collection.snapshot()) {
            if (orderField == null || document.get(orderField) != null) {
                documents.add(document);
            }
        }
        if (orderField != null) {
            // Equal values keep insertion order in this stub, unlike Firestore, which breaks ties
            // by document id; values of different types make compare throw ClassCastException
            // instead of following Firestore's order across types.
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
        return result;
    }

    /** Tells [listener] on the main thread of this query's documents now and after each write to the collection. */
    public ListenerRegistration addSnapshotListener(MetadataChanges metadataChanges, EventListener<QuerySnapshot> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        // The metadataChanges argument is ignored in this stub: an event goes out only when the
        // documents change, while Firestore with INCLUDE also reports changes to pending writes
        // alone.
        return addSnapshotListener(main::post, metadataChanges, listener);
    }

    public ListenerRegistration addSnapshotListener(Executor executor, MetadataChanges metadataChanges, EventListener<QuerySnapshot> listener) {
        Listener registered = new Listener(executor, listener);
        collection.listeners.add(registered);
        registered.update(null);
        return () -> collection.listeners.remove(registered);
    }

    /** a() is the shrunk addSnapshotListenerInternal(executor, listen options, listener) that the decompiled code calls. */
    public ListenerRegistration a(Executor executor, Object options, EventListener<QuerySnapshot> listener) {
        return addSnapshotListener(executor, MetadataChanges.INCLUDE, listener);
    }

    /** A snapshot listener: the query's documents as last told, against which a write's snapshot lists its changes. */
    final class Listener {
        private final Executor executor;
        private final EventListener<QuerySnapshot> listener;
        private Map<String, QueryDocumentSnapshot> told;

        Listener(Executor executor, EventListener<QuerySnapshot> listener) {
            this.executor = executor;
            this.listener = listener;
        }

        synchronized void update(String writtenId) {
            List<QueryDocumentSnapshot> documents = run();
            Map<String, QueryDocumentSnapshot> now = new LinkedHashMap<>();
            List<DocumentChange> changes = new ArrayList<>();
            for (QueryDocumentSnapshot document : documents) {
                document.pendingWrites = document.getId().equals(writtenId);
                now.put(document.getId(), document);
                QueryDocumentSnapshot before = told == null ? null : told.get(document.getId());
                if (before == null) {
                    changes.add(new DocumentChange(DocumentChange.Type.ADDED, document));
                } else if (!before.data.equals(document.data)) {
                    changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, document));
                }
            }
            if (told != null) {
                for (QueryDocumentSnapshot before : told.values()) {
                    if (!now.containsKey(before.getId())) {
                        changes.add(new DocumentChange(DocumentChange.Type.REMOVED, before));
                    }
                }
                if (changes.isEmpty()) {
                    return;
                }
            }
            told = now;
            QuerySnapshot snapshot = new QuerySnapshot(documents, changes);
            executor.execute(() -> listener.onEvent(snapshot, null));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private int compare(Object a, Object b) {
        int order = ((Comparable) a).compareTo(b);
        return direction == Direction.DESCENDING ? -order : order;
    }
}
