// Stands in for the shrunk member name of Glide's RequestManager.asBitmap() (com.bumptech.glide): m().
package com.bumptech.glide

import android.graphics.Bitmap

fun RequestManager.m(): RequestBuilder<Bitmap> = asBitmap()
