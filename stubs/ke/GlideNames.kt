// Adapters: ke.*, R8's names of Glide's request classes: c_2 = RequestManager (t = asDrawable), b_2 = the
// RequestBuilder it returns (J = load, H = into), and the retriever's h(activity) = RequestManagerRetriever.get.
package ke

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.RequestManagerRetriever
import com.bumptech.glide.request.target.ViewTarget

typealias c_2 = RequestManager

typealias b_2 = RequestBuilder<Drawable>

fun RequestManagerRetriever.h(activity: FragmentActivity): RequestManager = get(activity)

fun RequestManager.t(): RequestBuilder<Drawable> = asDrawable()

fun RequestBuilder<Drawable>.J(model: Any?): RequestBuilder<Drawable> = load(model)

fun RequestBuilder<Drawable>.H(view: ImageView): ViewTarget<ImageView, Drawable> = into(view)
