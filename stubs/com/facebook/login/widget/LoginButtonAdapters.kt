// Adapters for the Facebook LoginButton's shrunk members: h(text) shows the NUX tool tip (displayToolTip), and
// hostActivity is the button's host activity (FacebookButtonBase.getActivity is protected).
package com.facebook.login.widget

import android.app.Activity
import android.content.ContextWrapper

fun LoginButton.h(text: String?) {
    val popup = ToolTipPopup(text ?: return, this)
    popup.show()
}

val LoginButton.hostActivity: Activity
    get() {
        var context = context
        while (context !is Activity && context is ContextWrapper) context = context.baseContext
        return context as? Activity ?: throw IllegalStateException("Unable to get Activity.")
    }

private fun LoginButton.baseField(name: String): Any? {
    val field = com.facebook.FacebookButtonBase::class.java.getDeclaredField(name)
    field.isAccessible = true
    return field.get(this)
}

/** FacebookButtonBase.getAnalyticsButtonTappedEventName (protected). */
val LoginButton.tappedEventName: String
    get() {
        val method = com.facebook.FacebookButtonBase::class.java.getDeclaredMethod("getAnalyticsButtonTappedEventName")
        method.isAccessible = true
        return method.invoke(this) as String
    }

/** FacebookButtonBase's externalOnClickListener (private). */
val LoginButton.externalClickListener: android.view.View.OnClickListener?
    get() = baseField("externalOnClickListener") as android.view.View.OnClickListener?

/** FacebookButtonBase's internalOnClickListener (private). */
val LoginButton.internalClickListener: android.view.View.OnClickListener?
    get() = baseField("internalOnClickListener") as android.view.View.OnClickListener?
