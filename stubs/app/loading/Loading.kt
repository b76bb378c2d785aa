// Adapter: Glide's ModelLoaderFactory, ModelLoader, MultiModelLoaderFactory.build and ResourceLoader under the merged
// classes' names.
package app.loading

import android.content.res.Resources
import android.net.Uri
import app.auth.unauthorized.LoaderRegistry
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader

typealias DataLoader = ModelLoader<Any, Any>

interface LoaderFactory : ModelLoaderFactory<Any, Any> {
    // Teardown here defaults to doing nothing, whereas Glide's ModelLoaderFactory leaves teardown
    // abstract for each factory.
    override fun teardown() {}
}

fun <M : Any, D : Any> LoaderRegistry.loaderFor(modelClass: Class<M>, dataClass: Class<D>): ModelLoader<M, D> =
    build(modelClass, dataClass)

@Suppress("UNCHECKED_CAST", "FunctionName")
fun <D : Any> ResourceDataLoader(resources: Resources, uriLoader: ModelLoader<Uri, D>): DataLoader =
    ResourceLoader(resources, uriLoader) as ModelLoader<Any, Any>
