// Stands in for Compose UI's internal InternalPointerEvent (the changes keyed by pointer id, with their event).
package events

import input.PointerInputEvent
import pointer.PointerChange
import sparse.LongMap

class PointerEventBatch(val changes: LongMap<PointerChange>, val event: PointerInputEvent)
