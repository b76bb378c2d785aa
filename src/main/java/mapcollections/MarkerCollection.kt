// Stands in for android-maps-utils' MarkerManager.Collection: its markers, listeners and the manager it belongs to.
package mapcollections

import app.dispatch3.MultiplexHandler
import maps.AttachListener
import maps.EnabledFilter
import maps.ReadyListener

class MarkerCollection(@JvmField val manager: MultiplexHandler) {
    @JvmField val markers: MutableSet<Any?> = LinkedHashSet()
    @JvmField var attachListener: AttachListener? = null
    @JvmField var enabledFilter: EnabledFilter? = null
    @JvmField var readyListener: ReadyListener? = null

}
