// Adapter: app.resources.LifecycleHolder is Glide's RequestManagerTreeNode.
package app.resources

typealias LifecycleHolder = com.bumptech.glide.manager.RequestManagerTreeNode
