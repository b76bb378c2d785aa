// Stand-ins for a shrunk observed value (NewValue) and its holder, which reacts when the value changes.
package app.util

class NewValue(@JvmField val value: Any?)

class ValueHolder(private val onChange: (NewValue?) -> Unit) {
    @JvmField
    var current: NewValue? = null

    fun onChanged() = onChange(current)
}
