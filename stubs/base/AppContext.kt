// Adapter: base.AppContext is the hosting activity (androidx FragmentActivity).
package base

typealias AppContext = androidx.fragment.app.FragmentActivity
