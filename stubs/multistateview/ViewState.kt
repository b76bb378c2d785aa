// Adapter: multistateview.ViewState is MultiStateView's state enum (com.kennyc.view.MultiStateView.ViewState).
package multistateview

typealias ViewState = com.kennyc.view.MultiStateView.ViewState
