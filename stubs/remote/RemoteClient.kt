// Stand-in for a library client (not served under this shape) whose host hands memory calls on to a callback,
// so app/dispatch4/MemoryCallbacks.kt compiles.
package remote

import android.content.ComponentCallbacks

class RemoteClient(@JvmField val host: Host) {
    class Host(@JvmField var callback: ComponentCallbacks?)
}
