package launchers

import android.content.Context

/** The context a profile page starts its screens from. */
class ContextCallback(val context: Context, @Suppress("unused") val kind: Int)
