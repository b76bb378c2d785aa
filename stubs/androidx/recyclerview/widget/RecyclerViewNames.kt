// Adapter: RecyclerView.r(view) is RecyclerView's package-private dispatchChildDetached under its shrunk name.
package androidx.recyclerview.widget

import android.view.View

fun RecyclerView.r(view: View) {
    dispatchChildDetached(view)
}
