// Stands in for Play Core's AppUpdateInfo under a shrunk name: b the pending intent of an update flow, c whether
// it has been used.
package f8

class a_2(@JvmField val b: android.app.PendingIntent?) {
    @JvmField
    var c = false
}
