package com.renlaro.app.features.outlets

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kennyc.view.MultiStateView
import com.kennyc.view.MultiStateView.ViewState

/**
 * Shows [state]; with no state, shows the error view holding the message [it] when there is one, else the content.
 */
fun MultiStateView.show(state: ViewState? = null, it: String? = null) {
    val target = state ?: if (it.isNullOrBlank()) ViewState.CONTENT else ViewState.ERROR
    viewState = target
    if (!it.isNullOrBlank()) getView(target)?.firstTextView()?.text = it
}

private fun View.firstTextView(): TextView? {
    if (this is TextView) return this
    if (this is ViewGroup) {
        for (i in 0 until childCount) getChildAt(i).firstTextView()?.let { found -> return found }
    }
    return null
}
