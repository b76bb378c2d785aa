// Stands in for Glide's SafeKeyGenerator.PoolableDigestContainer (private in Glide): a pooled MessageDigest.
package holders

import com.bumptech.glide.util.pool.FactoryPools
import com.bumptech.glide.util.pool.StateVerifier
import java.security.MessageDigest

class DigestHolder(val messageDigest: MessageDigest) : FactoryPools.Poolable {
    private val stateVerifier = StateVerifier.newInstance()

    override fun getVerifier(): StateVerifier = stateVerifier
}
