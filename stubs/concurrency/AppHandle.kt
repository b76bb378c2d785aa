// Adapter: `concurrency.AppHandle` is the app's shrunk name of Firebase's FirebaseApp (stand-in in
// stubs/com/google/firebase); ensureActive() is its checkNotDeleted(), context its application context.
package concurrency

import android.content.Context
import com.google.firebase.FirebaseApp

fun FirebaseApp.ensureActive() = checkNotDeleted()

val FirebaseApp.context: Context
    get() = getApplicationContext()
