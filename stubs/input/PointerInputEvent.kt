// Stands in for Compose UI's internal PointerInputEvent (the pointers of one motion event).
package input

import pointer.PointerData

class PointerInputEvent(val uptime: Long, val pointers: List<PointerData>)
