/*
 * Each call creates a new Handler on the main thread's Looper.
 */
package app.mainhandler

import android.os.Handler
import android.os.Looper

object MainHandlerFactory : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
