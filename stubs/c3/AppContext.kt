// Adapter: c3.AppContext is the activity type the hCaptcha client is made for (androidx FragmentActivity).
package c3

typealias AppContext = androidx.fragment.app.FragmentActivity
