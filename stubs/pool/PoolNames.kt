// Adapter: Glide's FactoryPools.Factory (newInstance is create) and FactoryPools.Resetter under their renamed names.
package pool

import com.bumptech.glide.util.pool.FactoryPools

interface PoolFactory : FactoryPools.Factory<Any> {
    fun newInstance(): Any

    override fun create(): Any = newInstance()
}

typealias PoolResetter = FactoryPools.Resetter<Any>
