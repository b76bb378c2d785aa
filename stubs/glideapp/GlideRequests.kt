// Stands in for the app's generated Glide API (GlideRequests/GlideRequest, written by Glide's annotation
// processor, which this build does not run): the real RequestManager and RequestBuilder under those names,
// with the shrunk members t() = asBitmap() and I(Bitmap) = load(Bitmap).
package glideapp

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

typealias GlideRequests = RequestManager

typealias GlideRequest<T> = RequestBuilder<T>

fun GlideRequests.t(): GlideRequest<Bitmap> = asBitmap()

fun <T> GlideRequest<T>.I(bitmap: Bitmap?): GlideRequest<T> = load(bitmap)
