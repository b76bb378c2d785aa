// Stand-ins for a settable value holder (a Compose MutableState under its shrunk name) and the holder that keeps
// it as its state.
package flow

class EventHolder(@Volatile var current: Any?) {
    fun setValue(value: Any?) {
        current = value
    }
}
