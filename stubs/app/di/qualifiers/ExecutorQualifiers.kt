// Adapters: the executor qualifiers under renamed names are Firebase's concurrency annotations
// (com.google.firebase:firebase-annotations): IO is Blocking, Default is Lightweight, Main is UiThread.
package app.di.qualifiers

typealias BackgroundExecutor = com.google.firebase.annotations.concurrent.Background
typealias IoExecutor = com.google.firebase.annotations.concurrent.Blocking
typealias DefaultExecutor = com.google.firebase.annotations.concurrent.Lightweight
typealias MainExecutor = com.google.firebase.annotations.concurrent.UiThread
