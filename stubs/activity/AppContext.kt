// Adapter: activity.AppContext is the hosting android.app.Activity.
package activity

typealias AppContext = android.app.Activity
