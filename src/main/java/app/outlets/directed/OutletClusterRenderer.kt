/*
 * Draws outlet markers and clusters on a Google map. A single outlet gets a photo icon, rendered
 * through a shared ImageView and IconGenerator. A photo missing from iconCache shows a placeholder
 * while a MarkerIconTarget loads it; when it arrives, the target stores the drawable and calls
 * onIconReady with the url. pendingRequests allows at most one load in flight per url, and
 * failedUrls collects urls whose loads were cleared. Groups of two or more outlets show the
 * placeholder photo together with the cluster size.
 */
package app.outlets.directed

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import glideapp.GlideRequests
import app.map.DisplayOutlet
import app.map.toDescriptor
import com.bumptech.glide.Glide
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.renlaro.app.R
import com.renlaro.app.features.outlets.databinding.PhotoBinding
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import androidx.appcompat.widget.AppCompatImageView as PhotoView

class OutletClusterRenderer(
    val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<DisplayOutlet>,
    val onIconReady: MapOutletsCallback
) : DefaultClusterRenderer<DisplayOutlet>(context, map, clusterManager) {

    /**
     * Renders single-outlet icons from imageView.
     */
    val iconGenerator = com.google.maps.android.ui.IconGenerator(context)
    /**
     * Renders cluster icons from the inflated photo layout.
     */
    val clusterIconGenerator = com.google.maps.android.ui.IconGenerator(context)
    val imageView = ImageView(context)
    /**
     * The photo view inside the cluster layout, assigned in init.
     */
    val photoView: PhotoView
    val iconCache = j0.t_2<String, Drawable>(100)
    /**
     * Maps each url with a load in flight to the target receiving it; that target removes the
     * entry when the load finishes or is cleared.
     */
    val pendingRequests = Collections.synchronizedMap(mutableMapOf<String, MarkerIconTarget>())
    /**
     * A concurrent set of urls whose load ended in onLoadCleared.
     */
    val failedUrls = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    init {
        // Dimension resources supply the square marker size and the padding, which is applied on
        // all four sides.
        val markerDimension = context.resources.getDimensionPixelSize(R.dimen.waste_item_dimen)
        val contentPadding = context.resources.getDimensionPixelOffset(R.dimen.padding_small)

        val clusterBinding = PhotoBinding.inflate(LayoutInflater.from(context))
        photoView = clusterBinding.outletPhotoIv
        clusterIconGenerator.setContentView(clusterBinding.root)
        imageView.layoutParams = ViewGroup.LayoutParams(markerDimension, markerDimension)
        imageView.setPadding(contentPadding, contentPadding, contentPadding, contentPadding)
        // imageView must be the content view before createMarkerIcon calls makeIcon.
        iconGenerator.setContentView(imageView)
    }

    override fun onBeforeClusterItemRendered(item: DisplayOutlet, markerOptions: MarkerOptions) {
        // Runs when a marker is first created; onClusterItemUpdated applies the same icon and
        // title to an existing marker.
        markerOptions.icon(createMarkerIcon(item)).title(item.outletName)
    }

    override fun shouldRenderAsCluster(cluster: Cluster<DisplayOutlet>): Boolean {
        // A lone outlet stays an individual marker, and two or more outlets become one cluster
        // marker.
        return cluster.size > 1
    }

    override fun onBeforeClusterRendered(cluster: Cluster<DisplayOutlet>, markerOptions: MarkerOptions) {
        // Resets the shared photoView to the placeholder before each cluster icon is rendered; a
        // cluster of 12 is drawn with the text "12".
        photoView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_outlet_placeholder))
        markerOptions.icon(clusterIconGenerator.makeIcon(cluster.size.toString()).toDescriptor())
    }

    override fun onClusterItemUpdated(item: DisplayOutlet, marker: Marker) {
        marker.setIcon(createMarkerIcon(item))
        marker.title = item.outletName
    }

    override fun onClusterUpdated(cluster: Cluster<DisplayOutlet>, marker: Marker) {
        photoView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_outlet_placeholder))
        marker.setIcon(clusterIconGenerator.makeIcon(cluster.size.toString()).toDescriptor())
    }

    /**
     * Returns the outlet's marker icon. A null or empty photo gives the placeholder, and a cached
     * url gives the cached drawable. An uncached url gives the placeholder and starts one load,
     * unless pendingRequests already holds that url, so repeated renders of the same outlet do not
     * queue duplicate loads.
     */
    fun createMarkerIcon(outlet: DisplayOutlet): BitmapDescriptor {
        val url = outlet.photo
        val drawable = if (url.isNullOrEmpty()) {
            ContextCompat.getDrawable(context, R.drawable.ic_outlet_placeholder)
        } else {
            iconCache[url] ?: ContextCompat.getDrawable(context, R.drawable.ic_outlet_placeholder).also {
                if (!pendingRequests.containsKey(url)) {
                    val target = MarkerIconTarget(this, url)
                    // The target is registered before the load starts, so a render during the load
                    // sees the url as pending.
                    pendingRequests[url] = target
                    with(
                        (Glide.with(context) as GlideRequests)
                            .load(url)
                            .transform(CenterCrop())
                    ) {
                        into(target)
                    }
                }
            }
        }
        // imageView is shared across calls, so its drawable must be set right before makeIcon
        // renders it.
        imageView.setImageDrawable(drawable)
        return iconGenerator.makeIcon().toDescriptor()
    }
}
