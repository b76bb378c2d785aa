// Stands in for Material's DropdownMenuEndIconDelegate under its shrunk name c8.i (package-private in Material):
// the dropdown's arrow follows the field's focus; losing focus closes it.
package c8

class i(private val onIconChecked: (Boolean) -> Unit) {
    /** editTextHasFocus */
    @JvmField
    var l_2: Boolean = false

    /** dropdownPopupDirty */
    @JvmField
    var m: Boolean = false

    /** refreshIconState(): the icon is enabled while the field has focus. */
    fun q() = onIconChecked(l_2)

    /** setEndIconChecked(checked) */
    fun t(checked: Boolean) = onIconChecked(checked)
}
