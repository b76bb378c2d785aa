// Stands in for Firestore's MetadataChanges (firebase-firestore is not served here): whether a snapshot listener is
// told of metadata-only changes too.
package com.google.firebase.firestore;

public enum MetadataChanges {
    EXCLUDE,
    INCLUDE
}
