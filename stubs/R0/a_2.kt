// Stand-in for material-ripple's Android ripple node and its ripple container/host view (internal to
// androidx.compose.material.ripple, not served): a press takes a host view from the container (Y, made for the
// view X) and adds a ripple to it (Z shows it); a release/cancel removes it; other interactions go to the state
// layer b. So app/authentication/forgotpassword/ForwardingCollector.kt compiles.
package R0

import android.view.View
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class a_2(
    @JvmField val X: View,
    @JvmField val c: Boolean,
    @JvmField val b0: Long,
    @JvmField val c0: Int,
    @JvmField val e: State<ColorValue>,
    @JvmField val f: State<AlphaValue>,
    @JvmField val d0: () -> Unit,
    @JvmField val b: C1.v_2,
) {
    @JvmField
    var Y: RippleContainer? = null

    @JvmField
    val Z = mutableStateOf<RippleHostView?>(null)

    class ColorValue(@JvmField val a: Long)

    class AlphaValue(@JvmField val d: Float)
}

class RippleContainer {
    private val views = HashMap<Any, RippleHostView>()

    fun a(owner: Any): RippleHostView = views.getOrPut(owner) { RippleHostView() }

    companion object {
        private val containers = java.util.WeakHashMap<View, RippleContainer>()

        /** The one container of [view]'s window (its root view). */
        @JvmStatic
        fun of(view: View): RippleContainer = containers.getOrPut(view.rootView) { RippleContainer() }
    }
}

class RippleHostView {
    var ripple: Any? = null

    fun b(press: Any?, bounded: Boolean, size: Long, radius: Int, color: Long, alpha: Float, onInvalidate: () -> Unit) {
        ripple = press
        onInvalidate()
    }

    fun d() {
        ripple = null
    }
}
