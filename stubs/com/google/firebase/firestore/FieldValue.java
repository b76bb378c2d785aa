// Stands in for Firestore's FieldValue (firebase-firestore is not served here): the server-timestamp sentinel that a
// write replaces with the time of the write.
package com.google.firebase.firestore;

public final class FieldValue {
    private static final FieldValue SERVER_TIMESTAMP = new FieldValue();

    private FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }

    static boolean isServerTimestamp(Object value) {
        return value == SERVER_TIMESTAMP;
    }
}
