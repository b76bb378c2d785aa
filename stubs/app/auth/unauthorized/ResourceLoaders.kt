// Adapters: Glide's ModelLoader / ModelLoaderFactory and its resource-id model loaders under their shrunk names.
// ParameterNullException with a ResourceOpener opens the id itself (DirectResourceLoader); with another loader it
// hands the id on to that loader (ResourceLoader).
package app.auth.unauthorized

import android.content.Context
import android.content.res.AssetFileDescriptor
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import http.ResourceOpener
import java.io.InputStream

typealias ModelLoader<M, D> = com.bumptech.glide.load.model.ModelLoader<M, D>

interface ResourceLoaderFactory : ModelLoaderFactory<Int, InputStream?> {
    fun createLoader(notificationAction: LoaderRegistry): ModelLoader<Int, InputStream?>

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Int, InputStream?> = createLoader(multiFactory)

    override fun teardown() {}
}

fun <M : Any, D : Any> MultiModelLoaderFactory.getModelLoader(model: Class<M>, data: Class<D>): ModelLoader<M, D> = build(model, data)

class ParameterNullException(private val context: Context, private val source: Any) : ModelLoader<Int, InputStream?> {
    override fun handles(model: Int) = true

    // With another loader the Int id is handed on unchanged, whereas Glide's ResourceLoader first
    // turns the id into an android.resource Uri for its Uri loader.
    @Suppress("UNCHECKED_CAST")
    override fun buildLoadData(model: Int, width: Int, height: Int, options: Options): com.bumptech.glide.load.model.ModelLoader.LoadData<InputStream?>? =
        if (source is ResourceOpener) com.bumptech.glide.load.model.ModelLoader.LoadData(ObjectKey(model), ResourceFetcher(context, source, model))
        else (source as ModelLoader<Int, InputStream?>).buildLoadData(model, width, height, options)

    private class ResourceFetcher(val context: Context, val opener: ResourceOpener, val id: Int) : DataFetcher<InputStream?> {
        private var opened: Any? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream?>) {
            try {
                val data = opener.openResource(id, context.theme, context.resources)
                opened = data
                callback.onDataReady((data as AssetFileDescriptor).createInputStream())
            } catch (e: Exception) {
                // Any Exception is reported as a load failure here; Glide's resource fetcher
                // catches only Resources.NotFoundException.
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {
            opened?.let { opener.closeResource(it) }
        }

        override fun cancel() {}

        @Suppress("UNCHECKED_CAST")
        override fun getDataClass(): Class<InputStream?> = InputStream::class.java as Class<InputStream?>

        override fun getDataSource() = DataSource.LOCAL
    }
}
