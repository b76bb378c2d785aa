// Adapter: J1.C0_2.a, androidx.compose.ui's LocalInspectionMode.
package J1

import androidx.compose.ui.platform.LocalInspectionMode

object C0_2 {
    @JvmField
    val a = LocalInspectionMode
}
