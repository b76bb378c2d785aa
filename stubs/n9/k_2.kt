// Stands in for Firestore's shrunk Executors (com.google.firebase.firestore.util.Executors; firebase-firestore is not
// served here): a is DEFAULT_CALLBACK_EXECUTOR, which runs snapshot listeners on the main thread.
package n9

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object k_2 {
    @JvmField
    val a: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
