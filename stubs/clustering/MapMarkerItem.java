// Stands in for the renamed name clustering.MapMarkerItem of Google Maps utils' ClusterItem (real, from
// android-maps-utils): a marker that the map's clustering places by its position.
package clustering;

import com.google.maps.android.clustering.ClusterItem;

public interface MapMarkerItem extends ClusterItem {
}
