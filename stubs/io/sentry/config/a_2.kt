// Stands in for the obfuscated name of the app's generated GlideApp (w(view) = GlideApp.with(view)), handing on to
// the real Glide.with.
package io.sentry.config

import android.view.View
import com.bumptech.glide.Glide
import glideapp.GlideRequests

object a_2 {
    @JvmStatic
    fun w(view: View): GlideRequests = Glide.with(view)
}
