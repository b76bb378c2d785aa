// Adapters for the Material Chip's shrunk private listener fields: d0 is onCheckedChangeListenerInternal (the chip
// group's listener), c0 is the user's onCheckedChangeListener.
package com.google.android.material.chip

import android.widget.CompoundButton
import com.google.android.material.internal.MaterialCheckable

private fun Chip.chipField(name: String): Any? {
    val field = Chip::class.java.getDeclaredField(name)
    field.isAccessible = true
    return field.get(this)
}

@Suppress("UNCHECKED_CAST")
val Chip.d0: MaterialCheckable.OnCheckedChangeListener<Chip>?
    get() = chipField("onCheckedChangeListenerInternal") as MaterialCheckable.OnCheckedChangeListener<Chip>?

val Chip.c0: CompoundButton.OnCheckedChangeListener?
    get() = chipField("onCheckedChangeListener") as CompoundButton.OnCheckedChangeListener?
