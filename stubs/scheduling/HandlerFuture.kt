// Stands in for CameraX's HandlerScheduledFuture (camera-core is not served): holds the completer its resolver
// attaches.
package scheduling

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.atomic.AtomicReference

class HandlerFuture {
    @JvmField
    val completerRef = AtomicReference<CallbackToFutureAdapter.Completer<Any?>?>(null)
}
