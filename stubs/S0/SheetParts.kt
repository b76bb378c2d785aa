// Stand-ins for material3's date-picker and bottom-sheet internals under their shrunk names (internal in
// material3): Y0_2 a date picker state (b = selected date millis), K2 the sheet values, J2_2 a sheet state whose
// c.d tells whether a target value is allowed, O1_2/T1_2 the hide / partial-expand coroutines and P1_2 the
// completion handler that runs the dismiss action once the sheet is hidden.
package S0

import kotlinx.coroutines.CoroutineScope

class Y0_2(@Volatile private var selectedDateMillis: Long?) {
    fun b(): Long? = selectedDateMillis

    /** A date range picker state restored from its saved start, end, year range, display mode and locale. */
    constructor(start: Long?, end: Long?, years: IntRange, displayMode: Int, selectable: B2_2, locale: java.util.Locale) :
        this(start) {
        endDateMillis = end
        yearRange = years
        this.displayMode = displayMode
        selectableDates = selectable
        this.locale = locale
    }

    @JvmField
    var endDateMillis: Long? = null

    @JvmField
    var yearRange: IntRange = IntRange(1900, 2100)

    @JvmField
    var displayMode: Int = 0

    @JvmField
    var selectableDates: B2_2? = null

    @JvmField
    var locale: java.util.Locale? = null
}

enum class K2 { Hidden, Expanded, PartiallyExpanded }

class J2_2(confirmValueChange: (K2) -> Boolean) {
    class Anchors(@JvmField val d: (K2) -> Boolean) {
        /** l: the sheet's current offset state. */
        @JvmField
        var l: Any? = null
    }

    @JvmField
    val c = Anchors(confirmValueChange)

    @Volatile
    @JvmField
    var currentValue: K2 = K2.Hidden
}

fun O1_2(state: J2_2, completion: Any?): suspend CoroutineScope.() -> Unit = { state.currentValue = K2.Hidden }

fun T1_2(state: J2_2, completion: Any?): suspend CoroutineScope.() -> Unit = { state.currentValue = K2.PartiallyExpanded }

class P1_2(private val state: J2_2, private val onDismiss: () -> Unit, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (state.currentValue == K2.Hidden) onDismiss()
    }
}
