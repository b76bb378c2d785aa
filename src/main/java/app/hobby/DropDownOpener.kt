package app.hobby

import androidx.fragment.app.Fragment
import app.dialog.DropDownBottomSheet

// Shows [menuList] in a drop-down bottom sheet with [selectedItem] marked; the picked item and its index in
// [menuList] go to [callback] (nothing when the selection is cleared).
fun Fragment.openDropDown(
    menuList: List<String>,
    showClearIcon: Boolean,
    callback: (Any?, Any?) -> Unit,
    selectedItem: String,
) {
    val sheet = DropDownBottomSheet()
    sheet.items = menuList
    sheet.selectedItem = selectedItem
    sheet.showClearIcon = showClearIcon
    sheet.dismissCallback = { picked ->
        if (picked != null) callback(picked, menuList.indexOf(picked))
    }
    sheet.show(childFragmentManager, DropDownBottomSheet::class.java.simpleName)
}
