package utils

import android.content.Context
import androidx.annotation.StringRes

// Resolves the messages a view model sends to its screen from the app's string resources.
class MessageUtils(private val context: Context) {
    fun get(@StringRes resId: Int): String = context.getString(resId)
}
