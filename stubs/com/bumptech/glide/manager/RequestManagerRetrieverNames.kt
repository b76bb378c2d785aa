// Stands in for the shrunk member h(FragmentActivity) of Glide's RequestManagerRetriever: get(activity).
package com.bumptech.glide.manager

import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.RequestManager

fun RequestManagerRetriever.h(activity: FragmentActivity): RequestManager = get(activity)
