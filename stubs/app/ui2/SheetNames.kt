// Adapters: app.ui2.SheetState / SheetValue, androidx.compose.material3's bottom-sheet state and its values
// under renamed names.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui2

typealias SheetState = androidx.compose.material3.SheetState

typealias SheetValue = androidx.compose.material3.SheetValue
