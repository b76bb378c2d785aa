// Stands in for the shrunk name of org.greenrobot.eventbus.EventBus (eventbus-java): get() is getDefault(),
// the app-wide bus.
package events

object EventBus {
    @JvmStatic
    fun get(): org.greenrobot.eventbus.EventBus = org.greenrobot.eventbus.EventBus.getDefault()
}
