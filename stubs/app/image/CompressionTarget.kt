// Stands in for Glide's CustomTarget under a renamed name, with the shrunk one-argument onResourceReady.
package app.image

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

abstract class CompressionTarget<T : Any> : CustomTarget<T>() {

    abstract fun onResourceReady(resource: T)

    /**
     * Glide's transition argument is dropped here.
     */
    final override fun onResourceReady(resource: T, transition: Transition<in T>?) = onResourceReady(resource)
}
