// Adapter: app.pools.InstanceFactory is Glide's FactoryPools.Factory.
package app.pools

typealias InstanceFactory = com.bumptech.glide.util.pool.FactoryPools.Factory<Any>
