// Adapter: broadcast.LocalBroadcastManager is androidx's LocalBroadcastManager under a shrunk package.
package broadcast

typealias LocalBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager
