// Stands in for Hilt's dagger.hilt.internal.GeneratedComponentManager under a renamed name (generatedComponent()).
package component

typealias ComponentHolder = dagger.hilt.internal.GeneratedComponentManager<Any>
