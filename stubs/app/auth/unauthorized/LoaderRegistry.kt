// Adapter: LoaderRegistry is Glide's MultiModelLoaderFactory (what a ModelLoaderFactory builds its loader from).
package app.auth.unauthorized

typealias LoaderRegistry = com.bumptech.glide.load.model.MultiModelLoaderFactory
