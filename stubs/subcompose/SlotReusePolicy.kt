// Stands in for Compose's SubcomposeSlotReusePolicy and its SlotIdsSet.
package subcompose

import scatter.LinkedObjectSet

interface SlotReusePolicy {
    fun getSlotsToRetain(slotIds: SlotIdSet)
    fun areItemsEqual(first: Any?, second: Any?): Boolean
}

class SlotIdSet(@JvmField val backing: LinkedObjectSet) {
    fun remove(slotId: Any?): Boolean = backing.remove(slotId)
}
