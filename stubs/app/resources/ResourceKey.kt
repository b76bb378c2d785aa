// Adapter: app.resources.ResourceKey is Glide's manager Lifecycle.
package app.resources

typealias ResourceKey = com.bumptech.glide.manager.Lifecycle
