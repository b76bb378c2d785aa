// Adapter: state.ViewState is another decompiled name of MultiStateView's state enum (com.kennyc.view.MultiStateView.ViewState).
package state

typealias ViewState = com.kennyc.view.MultiStateView.ViewState
