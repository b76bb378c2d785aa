// Adapter: com.bumptech.glide.load.data.h_2 is Glide's InputStreamRewinder and ParcelFileDescriptorRewinder merged
// under one shrunk name: b is the marked buffered stream over the input stream, e() rewinds the file descriptor.
package com.bumptech.glide.load.data

import android.os.ParcelFileDescriptor
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import java.io.InputStream

class h_2 {
    @JvmField
    val b: RecyclableBufferedInputStream?
    private val descriptorRewinder: ParcelFileDescriptorRewinder?

    constructor(stream: InputStream, pool: ArrayPool) {
        b = RecyclableBufferedInputStream(stream, pool).also { it.mark(5 * 1024 * 1024) }
        descriptorRewinder = null
    }

    constructor(descriptor: ParcelFileDescriptor) {
        b = null
        descriptorRewinder = ParcelFileDescriptorRewinder(descriptor)
    }

    fun e(): ParcelFileDescriptor = descriptorRewinder!!.rewindAndGet()
}
