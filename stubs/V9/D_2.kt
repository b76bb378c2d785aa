// Stand-ins for Firebase Sessions' datastore (D_2; sessions.SessionRepository): c keeps the latest session data (o_2)
// that sessionFlow delivers. Firebase Sessions' DataStore is not on the classpath, so the flow holds what is emitted to it.
package V9

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableSharedFlow

class o_2(@JvmField val value: Any?)

class D_2 {
    @JvmField
    val c = AtomicReference<o_2?>(null)

    val sessionFlow = MutableSharedFlow<o_2>(replay = 1)
}
