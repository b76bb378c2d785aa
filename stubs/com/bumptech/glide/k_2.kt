// Stands in for com.bumptech.glide.k_2, the shrunk name of com.bumptech.glide.RequestBuilder, and its
// member H(ImageView) = into(ImageView); hands on to the real RequestBuilder.
package com.bumptech.glide

import android.widget.ImageView
import com.bumptech.glide.request.target.ViewTarget

typealias k_2<T> = RequestBuilder<T>

fun <T> k_2<T>.H(view: ImageView): ViewTarget<ImageView, T> = into(view)
