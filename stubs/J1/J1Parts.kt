// Stand-ins for shrunk Compose internals in J1 (not public API): S_2 a node holding a listener/adapter (b) and the
// coroutine job it runs (c), T_2 a marker node.
package J1

import kotlinx.coroutines.Job

class S_2(@JvmField val b: Any?, @JvmField val c: Job)

class T_2

// Further J1 stand-ins a merged dispatch lambda reaches: N_2/O_2 the component callbacks Compose registers for
// configuration and memory changes; W_2 the AndroidUiDispatcher (e its lock, X its frame callbacks); X_2 a frame
// callback; Y_2 the AndroidUiFrameClock (b its Choreographer); t_2 a focus search for a view id; L_2.k that search;
// B0_2 the text input session owner (c lock, e disposed, d its listener refs); TextInputAdapter the adapter
// an S_2 holds (a its session, b its current request); m_2/m1_2/l1_2 the wrapped composition's view-tree owners,
// the composition and its set-content lambda.
typealias N_2 = android.content.ComponentCallbacks2

typealias O_2 = android.content.ComponentCallbacks2

class W_2 {
    @JvmField
    val e = Any()

    @JvmField
    val X: MutableList<android.view.Choreographer.FrameCallback> = ArrayList()
}

typealias X_2 = android.view.Choreographer.FrameCallback

class Y_2(@JvmField val b: Any?)

class t_2(private val id: Int, private val kind: Int) : (android.view.View) -> Boolean {
    override fun invoke(view: android.view.View): Boolean = view.id == id
}

object L_2 {
    /** k(root, match, skip): the first view under root (depth first) that matches, not looking inside skip. */
    @JvmStatic
    fun k(root: android.view.View, match: (android.view.View) -> Boolean, skip: android.view.View?): android.view.View? {
        if (root === skip) return null
        if (match(root)) return root
        if (root is android.view.ViewGroup) {
            for (i in 0 until root.childCount) {
                k(root.getChildAt(i), match, skip)?.let { return it }
            }
        }
        return null
    }
}

class RefList {
    @JvmField
    var a: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var c: Int = 0

    fun h() {
        a.fill(null)
        c = 0
    }
}

class B0_2(@JvmField val owner: Any?, @JvmField val action: Any?) {
    @JvmField
    val c = Any()

    @JvmField
    var e = false

    @JvmField
    val d = RefList()
}

class TextInputAdapter(@JvmField val a: Y1.Session) {
    @JvmField
    val b = java.util.concurrent.atomic.AtomicReference<Any?>()
}

class m_2(@JvmField val a: ViewTreeOwners)

class ViewTreeOwners(@JvmField val owner: androidx.lifecycle.LifecycleOwner) {
    fun o(): LifecycleRef = LifecycleRef(owner.lifecycle)
}

/** A Lifecycle: r(observer) adds an observer, x() its current state. */
class LifecycleRef(@JvmField val lifecycle: androidx.lifecycle.Lifecycle) {
    fun r(observer: androidx.lifecycle.LifecycleObserver) = lifecycle.addObserver(observer)

    fun x(): androidx.lifecycle.Lifecycle.State = lifecycle.currentState
}

/** The composition a wrapped composition wraps: B(content) sets its content. */
class CompositionRef(@JvmField val composition: androidx.compose.runtime.Composition) {
    @Suppress("UNCHECKED_CAST")
    fun B(content: Any) = composition.setContent(content as @androidx.compose.runtime.Composable () -> Unit)
}

class m1_2(@JvmField val b: CompositionRef) : androidx.lifecycle.LifecycleEventObserver {
    @JvmField
    var c = false

    @JvmField
    var d: LifecycleRef? = null

    @JvmField
    var e: Any? = null

    /**
     * On ON_DESTROY this stub only sets c. Compose's WrappedComposition disposes the composition
     * then, and on ON_CREATE it sets its last content; neither is done here.
     */
    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) c = true
    }
}

class l1_2(@JvmField val holder: m1_2, @JvmField val content: Any?, @JvmField val kind: Int)
