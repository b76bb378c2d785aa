// Stands in for Firestore's QuerySnapshot (firebase-firestore is not served here): the documents of a query, in order, and
// the changes against the listener's previous snapshot (all added for a first one).
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> documents;
    private final List<DocumentChange> documentChanges;

    QuerySnapshot(List<QueryDocumentSnapshot> documents) {
        this.documents = documents;
        this.documentChanges = new ArrayList<>();
        for (QueryDocumentSnapshot document : documents) {
            documentChanges.add(new DocumentChange(DocumentChange.Type.ADDED, document));
        }
    }

    QuerySnapshot(List<QueryDocumentSnapshot> documents, List<DocumentChange> documentChanges) {
        this.documents = documents;
        this.documentChanges = documentChanges;
    }

    public List<DocumentChange> getDocumentChanges() {
        return documentChanges;
    }

    public List<QueryDocumentSnapshot> getDocuments() {
        return documents;
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documents.iterator();
    }
}
