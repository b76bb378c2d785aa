// Adapter: app.remote.MapController is Google Maps' GoogleMap under the name its callers use.
package app.remote

typealias MapController = com.google.android.gms.maps.GoogleMap
