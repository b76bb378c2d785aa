// Adapter: com.bumptech.glide.load.data.e_2 is Glide's DataFetcher; m_2(kind, uri, resolver) builds the
// LocalUriFetcher of that kind (0 file descriptor, 1 stream, 2 asset file descriptor).
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.net.Uri

typealias e_2 = DataFetcher<*>

fun m_2(kind: Int, uri: Uri, resolver: ContentResolver): DataFetcher<*> = when (kind) {
    0 -> FileDescriptorLocalUriFetcher(resolver, uri)
    2 -> AssetFileDescriptorLocalUriFetcher(resolver, uri)
    else -> StreamLocalUriFetcher(resolver, uri)
}
