// Renamed okhttp name: calls.CancellableCall is okhttp3.Call.
package calls

typealias CancellableCall = okhttp3.Call
