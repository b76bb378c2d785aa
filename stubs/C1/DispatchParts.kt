// Stand-ins for Compose's pointer-interop internals under their shrunk names (internal in compose-ui): A_2 the
// PointerInteropFilter (a = its onTouchEvent), y_2 its DispatchToViewState.
package C1

import android.view.MotionEvent

class A_2 {
    @JvmField
    var a: ((MotionEvent) -> Any?)? = null
}

enum class y_2 { Unknown, Dispatching, NotDispatching }
