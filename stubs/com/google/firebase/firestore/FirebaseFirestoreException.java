// Stands in for Firestore's FirebaseFirestoreException (firebase-firestore is not served here): a listener's error.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
}
