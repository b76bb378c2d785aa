// Stands in for Firestore's SnapshotMetadata (firebase-firestore is not served here): whether the document holds this
// client's write that no server has confirmed (every write here, as there is no server).
package com.google.firebase.firestore;

public class SnapshotMetadata {
    private final boolean pendingWrites;

    SnapshotMetadata(boolean pendingWrites) {
        this.pendingWrites = pendingWrites;
    }

    public boolean hasPendingWrites() {
        return pendingWrites;
    }
}
