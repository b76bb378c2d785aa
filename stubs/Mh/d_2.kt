// Adapter: Mh.d_2 is greenrobot's org.greenrobot.eventbus.EventBus (b = getDefault, h = post).
package Mh

import org.greenrobot.eventbus.EventBus

class d_2(private val bus: EventBus) {
    fun h(event: Any) = bus.post(event)

    companion object {
        @JvmStatic
        fun b(): d_2 = d_2(EventBus.getDefault())
    }
}
