// Adapter: app.base.AppContext is the hosting activity (androidx FragmentActivity).
package app.base

typealias AppContext = androidx.fragment.app.FragmentActivity
