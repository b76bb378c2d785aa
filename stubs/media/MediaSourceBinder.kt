// Stands in for Glide's VideoDecoder.MediaInitializer (package-private in Glide): sets a media source on the
// retriever or extractor.
package media

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import java.io.IOException

interface MediaSourceBinder {
    fun bindRetriever(retriever: MediaMetadataRetriever, source: Any?)

    @Throws(IOException::class)
    fun bindExtractor(extractor: MediaExtractor, source: Any?)
}
