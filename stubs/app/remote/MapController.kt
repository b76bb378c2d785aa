// Adapter: the Google Maps map (com.google.android.gms.maps.GoogleMap) under the shrunk name onMapReady gives.
package app.remote

typealias MapController = com.google.android.gms.maps.GoogleMap
