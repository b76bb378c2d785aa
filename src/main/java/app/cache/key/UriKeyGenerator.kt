package app.cache.key

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import request.RequestOptions

class UriKeyGenerator : KeyGenerator {
    override fun getKey(value: Any, holder: RequestOptions): String {
        // Any value that is not a Uri throws ClassCastException here.
        val uri = value as Uri
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Resource URIs resolve differently per night-mode setting, so it is part of the key.
            val context = holder.context
            // The mask drops the UI-mode type bits, so only a night-mode change alters the key.
            val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            "$uri-$nightMode"
        } else {
            uri.toString()
        }
    }
}
