package app.faq.flows

import android.content.Context
import com.renlaro.app.R

/** The message shown when a failed load carries none of its own. */
fun getDefaultString(context: Context): String = context.getString(R.string.default_error_message)
