// Adapter: info.InfoDialog is a plain Android dialog (the merged click handler dismisses it).
package info

typealias InfoDialog = android.app.Dialog
