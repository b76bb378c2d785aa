// Stands in for the shrunk name of greenrobot EventBus's Logger; the shrunk code calls its
// log(Level, String, Throwable) logThrowable, handed on here.
package bus

import java.util.logging.Level
import org.greenrobot.eventbus.Logger

interface BusLogger : Logger {
    fun logThrowable(level: Level, message: String, tr: Throwable?)

    override fun log(level: Level, msg: String, th: Throwable?) = logThrowable(level, msg, th)
}
