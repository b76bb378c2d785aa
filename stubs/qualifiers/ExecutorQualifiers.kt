// Adapters: the executor qualifiers under shrunk names are Firebase's concurrency annotations
// (com.google.firebase:firebase-annotations).
package qualifiers

typealias BackgroundQualifier = com.google.firebase.annotations.concurrent.Background
typealias LiteQualifier = com.google.firebase.annotations.concurrent.Lightweight
typealias BlockingQualifier = com.google.firebase.annotations.concurrent.Blocking
typealias UiQualifier = com.google.firebase.annotations.concurrent.UiThread
