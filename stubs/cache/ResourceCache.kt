// Adapter: cache.ResourceCache is Glide's memory cache (the trim-memory case of app/dispatch4/MemoryCallbacks.kt).
package cache

typealias ResourceCache = com.bumptech.glide.load.engine.cache.MemoryCache
