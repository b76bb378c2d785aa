// Stand-in for Firebase Messaging's request map (pending requests keyed by id, each finished once its task completes).
package requests

import com.google.android.gms.tasks.TaskCompletionSource

class PendingRequests {
    @JvmField
    val requests = HashMap<String, TaskCompletionSource<Any?>>()
}
