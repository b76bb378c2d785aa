// Stands in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics), not served from Maven
// Central: the same in-memory non-fatal recorder as crash.ErrorReporter (getInstance().recordException).
package com.google.firebase.crashlytics

typealias FirebaseCrashlytics = crash.ErrorReporter
