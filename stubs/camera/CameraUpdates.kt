// Adapter: camera.CameraUpdates is play-services-maps' CameraUpdateFactory.
package camera

typealias CameraUpdates = com.google.android.gms.maps.CameraUpdateFactory
