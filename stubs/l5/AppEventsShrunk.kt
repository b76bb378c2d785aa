// Stand-ins for the Facebook SDK's app-event queue internals under their shrunk names (AppEventQueue h_2,
// AppEventCollection, AccessTokenAppIdPair b_2, AppEvent e_2, SessionEventsState r_2, FlushReason n_2,
// InternalAppEventsLogger k_2, AppEventStore i); j_2 is the public AppEventsLogger.FlushBehavior.
package l5

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

typealias j_2 = AppEventsLogger.FlushBehavior

enum class n_2 { EXPLICIT, TIMER, SESSION_CHANGE, PERSISTED_EVENTS, EVENT_THRESHOLD, EAGER_FLUSHING_EVENT }

data class b_2(@JvmField val accessTokenString: String?, @JvmField val applicationId: String)

class e_2(@JvmField val name: String, @JvmField val parameters: Bundle?)

class r_2 {
    @JvmField
    val events: MutableList<e_2> = ArrayList()

    fun a(event: e_2) {
        synchronized(events) { events.add(event) }
    }
}

class EventCollection {
    private val states = HashMap<b_2, r_2>()

    fun d(key: b_2): r_2? = synchronized(states) { states.getOrPut(key) { r_2() } }

    fun c(): Int = synchronized(states) { states.values.sumOf { it.events.size } }

    fun drain(): Map<b_2, r_2> = synchronized(states) { HashMap(states).also { states.clear() } }
}

object h_2 {
    @JvmField
    val a = EventCollection()

    @JvmField
    val b: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    @Volatile
    var c: ScheduledFuture<*>? = null

    @JvmField
    val d = Runnable {
        c = null
        d(n_2.TIMER)
    }

    /** Flushes every queued event (they are handed to the persisted store). */
    @JvmStatic
    fun d(reason: n_2) {
        for ((key, state) in a.drain()) i.T(key, state)
    }
}

object i {
    @JvmField
    val persisted: MutableMap<b_2, MutableList<e_2>> = HashMap()

    /** Persists the events of one app/token pair. */
    @JvmStatic
    fun T(key: b_2, state: r_2) {
        synchronized(persisted) { persisted.getOrPut(key) { ArrayList() }.addAll(state.events) }
    }

    /** Opens the app's page in the Play Store (the web page where the store app is missing). */
    @JvmStatic
    fun D(context: Context): Any? {
        val page = Uri.parse("market://details?id=" + context.packageName)
        val intent = Intent(Intent.ACTION_VIEW, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val web = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
            context.startActivity(Intent(Intent.ACTION_VIEW, web).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return Unit
    }
}

class k_2(context: Context) {
    private val logger = AppEventsLogger.newLogger(context)

    fun f(eventName: String, parameters: Bundle?) = logger.logEvent(eventName, parameters)
}
