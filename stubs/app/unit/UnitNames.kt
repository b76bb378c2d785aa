// Adapters: app.unit.*, androidx.compose.ui.unit's IntSize and Constraints under renamed names, with their packed
// Long values (packed) and the max height read from packed constraints.

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.ui.InternalComposeUiApi::class)

package app.unit

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

val IntSize.packed: Long get() = packedValue

val Constraints.packed: Long get() = value

fun Constraints.Companion.maxHeight(packed: Long): Int = Constraints(packed).maxHeight
