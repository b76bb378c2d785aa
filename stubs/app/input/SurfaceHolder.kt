// Stands in for compose-foundation's TextDragObserver (internal in the library): the drag gestures of a text
// selection handle, with positions as packed Offsets.
package app.input

interface SurfaceHolder {
    fun onDown(point: Long)

    fun onUp()

    fun onStart(startPoint: Long)

    fun onDrag(delta: Long)

    fun onStop()

    fun onCancel()
}
