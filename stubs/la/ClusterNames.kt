// Adapter: la.b_2 is android-maps-utils' ClusterItem under its shrunk name.
package la

import com.google.maps.android.clustering.ClusterItem

typealias b_2 = ClusterItem
