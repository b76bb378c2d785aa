/*
 * Receives the photo load for one marker url and reports the outcome to the renderer that started
 * it.
 */
package app.outlets.directed

import android.graphics.drawable.Drawable
import app.image.CompressionTarget

class MarkerIconTarget(
    val owner: OutletClusterRenderer,
    val url: String
) : CompressionTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable) {
        // Both outcomes remove the url from pendingRequests, so a later createMarkerIcon call can
        // request it again.
        owner.pendingRequests.remove(url)
        if (owner.iconCache.put(url, resource) == null) {
            // onIconReady fires only when put returns null for this url.
            owner.onIconReady(url)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        owner.pendingRequests.remove(url)
        owner.failedUrls.add(url)
    }
}
