// Stands in for Firestore's EventListener (firebase-firestore is not served here): told of each snapshot of a query.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
