// Adapter: Google Maps' RuntimeRemoteException under the shrunk name.
package remote

typealias RemoteCallException = com.google.android.gms.maps.model.RuntimeRemoteException
