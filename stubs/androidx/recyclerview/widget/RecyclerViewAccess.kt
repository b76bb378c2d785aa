// Adapter: the shrunk RecyclerView's package-private members that its ChildHelper callback uses (M = getChildViewHolderInt,
// s1/r1 = verbose logging / debug assertions, a/c = attachViewToParent/detachViewFromParent, l1 = pending accessibility
// changes, g0 = adapter, w0 = child attach listeners), handed on to the real androidx RecyclerView.
package androidx.recyclerview.widget

import android.view.View
import android.view.ViewGroup

object RecyclerViewAccess {
    @JvmStatic
    fun M(child: View): RecyclerView.ViewHolder? = RecyclerView.getChildViewHolderInt(child)

    @JvmStatic
    val s1: Boolean
        get() = RecyclerView.sVerboseLoggingEnabled

    @JvmStatic
    val r1: Boolean
        get() = RecyclerView.sDebugAssertionsEnabled

    @JvmStatic
    fun a(recyclerView: RecyclerView, child: View, index: Int, layoutParams: ViewGroup.LayoutParams?) {
        // Unlike RecyclerView, which calls ViewGroup's protected attachViewToParent directly, each
        // call here looks it up by reflection and opens it, so a renamed method throws
        // NoSuchMethodException at run time.
        val method = ViewGroup::class.java.getDeclaredMethod(
            "attachViewToParent", View::class.java, Int::class.javaPrimitiveType, ViewGroup.LayoutParams::class.java
        )
        method.isAccessible = true
        method.invoke(recyclerView, child, index, layoutParams)
    }

    @JvmStatic
    fun c(recyclerView: RecyclerView, index: Int) {
        val method = ViewGroup::class.java.getDeclaredMethod("detachViewFromParent", Int::class.javaPrimitiveType)
        method.isAccessible = true
        method.invoke(recyclerView, index)
    }
}

val RecyclerView.l1: MutableList<RecyclerView.ViewHolder>
    get() = mPendingAccessibilityImportanceChange

val RecyclerView.g0: RecyclerView.Adapter<*>?
    get() = mAdapter

@Suppress("UNCHECKED_CAST")
val RecyclerView.w0: MutableList<RecyclerView.OnChildAttachStateChangeListener>?
    get() {
        // The private listener list is likewise read by reflection on every access, and a missing
        // field throws NoSuchFieldException instead of failing at compile time.
        val field = RecyclerView::class.java.getDeclaredField("mOnChildAttachStateListeners")
        field.isAccessible = true
        return field.get(this) as MutableList<RecyclerView.OnChildAttachStateChangeListener>?
    }

fun RecyclerView.P(): Boolean = isComputingLayout

@Suppress("UNCHECKED_CAST")
fun RecyclerView.Adapter<*>.onViewAttached(holder: RecyclerView.ViewHolder) {
    (this as RecyclerView.Adapter<RecyclerView.ViewHolder>).onViewAttachedToWindow(holder)
}

var RecyclerView.ViewHolder.pendingAccessibilityState: Int
    get() = mPendingAccessibilityState
    set(value) {
        mPendingAccessibilityState = value
    }

private val importanceField by lazy {
    RecyclerView.ViewHolder::class.java.getDeclaredField("mWasImportantForAccessibilityBeforeHidden")
        .apply { isAccessible = true }
}

var RecyclerView.ViewHolder.importanceBeforeHidden: Int
    get() = importanceField.getInt(this)
    set(value) {
        importanceField.setInt(this, value)
    }

var RecyclerView.ViewHolder.flags: Int
    get() = mFlags
    set(value) {
        mFlags = value
    }

fun RecyclerView.ViewHolder.isTmpDetached(): Boolean = isTmpDetached

fun RecyclerView.ViewHolder.shouldIgnore(): Boolean = shouldIgnore()

fun RecyclerView.ViewHolder.addFlags(flags: Int) {
    addFlags(flags)
}
