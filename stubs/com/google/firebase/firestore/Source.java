// Stands in for Firestore's Source (firebase-firestore is not served here): where a read takes its documents from,
// the server, the local cache or the default of both.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
