// Stands in for Google Maps utils' com.google.maps.android.clustering.ClusterItem (here under the renamed
// name clustering.MapMarkerItem): a marker that the map's clustering places by its position.
package clustering;

import com.google.android.gms.maps.model.LatLng;

public interface MapMarkerItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();

    Float getZIndex();
}
