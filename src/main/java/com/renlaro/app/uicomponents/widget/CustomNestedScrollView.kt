/*
 * A NestedScrollView whose size-change handling swallows any exception from the superclass and
 * logs a fixed debug message instead. A failing resize therefore does not crash, and whatever the
 * superclass did before throwing stays in effect.
 */
package com.renlaro.app.uicomponents.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import timber.log.Timber

class CustomNestedScrollView(context: Context, set: AttributeSet?) : NestedScrollView(context, set) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        try {
            super.onSizeChanged(w, h, oldw, oldh)
        } catch (e: Exception) {
            Timber.d(
                "IllegalArgumentException: parameter must be a descendant of this view"
            )
        }
    }
}
