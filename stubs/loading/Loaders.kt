// Adapter: Glide's model loading pieces under the merged classes' names (ModelLoaderFactory, UriLoader's
// LocalUriFetcherFactory, ModelLoader, ModelCache, LruCache, HttpGlideUrlLoader, UriLoader).
package loading

import android.net.Uri
import app.auth.unauthorized.LoaderRegistry
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader

typealias Loader = ModelLoader<*, *>
typealias LoaderCache = ModelCache<Any, Any>
typealias SizedCache = com.bumptech.glide.util.LruCache<Any, Any>

interface LoaderFactory : ModelLoaderFactory<Any, Any> {
    fun createCallback(registry: LoaderRegistry): Loader

    @Suppress("UNCHECKED_CAST")
    override fun build(multiFactory: LoaderRegistry): ModelLoader<Any, Any> =
        createCallback(multiFactory) as ModelLoader<Any, Any>

    override fun teardown() {}
}

interface FetcherFactory : com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory<Any> {
    fun createUriFetcher(uri: Uri): e_2

    @Suppress("UNCHECKED_CAST")
    override fun build(uri: Uri): DataFetcher<Any> = createUriFetcher(uri) as DataFetcher<Any>
}

/** HttpGlideUrlLoader over the given model cache (kind 1: the stream loader). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun CacheBackedLoader(cache: LoaderCache, kind: Int): Loader =
    HttpGlideUrlLoader(cache as ModelCache<GlideUrl, GlideUrl>)

@Suppress("FunctionName")
fun UriLoader(factory: FetcherFactory): Loader = com.bumptech.glide.load.model.UriLoader(factory)
