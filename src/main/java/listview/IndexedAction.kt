// Stand-in for the HandlerScheduledFuture cancellation runnable: when the future's completer is cancelled, the
// posted callable is taken off its handler.
package listview

import android.os.Handler
import app.vision.util.TaggedHolder

class IndexedAction(private val holder: TaggedHolder, private val kind: Int) : Runnable {
    override fun run() {
        (holder.tertiary as Handler).removeCallbacksAndMessages(null)
    }
}
