// Adapter: panel.PanelState, the shown/hidden state (a Compose MutableState<Boolean>) of the sheet ActionsPanel shows.
package panel

typealias PanelState = androidx.compose.runtime.MutableState<Boolean>
