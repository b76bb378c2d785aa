// Adapter: app.buffers.BufferPool is Glide's ArrayPool; get(class, size) is its get(size, class).
package app.buffers

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool

fun <T> ArrayPool.get(arrayClass: Class<T>, size: Int): T = get(size, arrayClass)
