/*
 * Adapts a switch row to the two-argument composable lambda shape. invoke takes the Composer as
 * its first argument and hands the stored callback, modifier and checked state to
 * SwitchSettingsRow inside runComposable. The two constructors differ only in parameter order and
 * in the variant they record. Both branches of invoke render the same row, so variant 0 and
 * variant 1 behave alike.
 */
package app.modern.profile

import androidx.compose.runtime.Composer
import app.switches.SwitchSettingsRow
import kotlin.jvm.internal.Lambda
import runtime.runComposable

class EditProfileLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    // Selects which of the merged lambda bodies runs.
    val variant: Int
    val secondArg: j1.q_2
    val checked: Boolean
    val onCheckedChange: Function1<*, *>
    val changedFlags: Int

    constructor(secondArg: j1.q_2, checked: Boolean, onCheckedChange: Function1<*, *>, changedFlags: Int) : super(2) {
        this.variant = 0
        Key.EDIT_PROFILE
        this.secondArg = secondArg
        this.checked = checked
        this.onCheckedChange = onCheckedChange
        this.changedFlags = changedFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val onChange = onCheckedChange
        val isChecked = this.checked
        val modifier = this.secondArg
        val changed = this.changedFlags
        val which = this.variant
        // A first argument that is not a Composer throws ClassCastException here, before any
        // branch runs.
        val composer = p1 as Composer
        (p2 as Number).toInt()
        when (which) {
            0 -> {
                Key.EDIT_PROFILE
                // The cast is unchecked because of type erasure, so a callback that expects
                // another argument type fails only when the row calls it, not here.
                @Suppress("UNCHECKED_CAST")
                runComposable(composer) { SwitchSettingsRow(onChange as (Boolean) -> Unit, modifier, isChecked) }
                return unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                runComposable(composer) { SwitchSettingsRow(onChange as (Boolean) -> Unit, modifier, isChecked) }
                return unit
            }
        }
    }

    constructor(checked: Boolean, onCheckedChange: Function1<*, *>, secondArg: j1.q_2, changedFlags: Int) : super(2) {
        this.variant = 1
        this.checked = checked
        this.onCheckedChange = onCheckedChange
        this.secondArg = secondArg
        this.changedFlags = changedFlags
    }
}
