// Adapter: Firestore's shrunk names as the decompiled code calls them, handed on to the Firestore stand-in
// (com.google.firebase.firestore): f_2 is DocumentSnapshot, u_2 is Query.
package e9

typealias f_2 = com.google.firebase.firestore.DocumentSnapshot

typealias u_2 = com.google.firebase.firestore.Query
