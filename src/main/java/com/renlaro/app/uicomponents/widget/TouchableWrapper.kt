/*
 * A FrameLayout that stops its parent from intercepting a gesture from ACTION_DOWN until
 * ACTION_UP. It also hands each event to an optional FragmentContainerView, set through
 * setContentView, before the normal dispatch.
 */
package com.renlaro.app.uicomponents.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView

class TouchableWrapper(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet, 0) {

    var mcontentView: FragmentContainerView? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val action = ev?.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        // The content view gets events in addition to normal child dispatch, and only while this
        // wrapper is enabled; the parent flag is handled either way.
        if (mcontentView != null && isEnabled) {
            mcontentView?.onTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    fun setContentView(containerView: FragmentContainerView) {
        mcontentView = containerView
    }

}
