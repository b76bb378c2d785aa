// Adapter: common.OnMapReadyListener is Google Maps' OnMapReadyCallback under the name its callers use.
package common

typealias OnMapReadyListener = com.google.android.gms.maps.OnMapReadyCallback
