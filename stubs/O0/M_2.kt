// Stand-in for a Compose foundation animation block (internal, not served): animates [animatable] to [target],
// so app/authentication/forgotpassword/ForwardingCollector.kt compiles.
package O0

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope

class M_2(private val animatable: m0.c_2, private val target: Long, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (animatable.animatable as Animatable<Any?, *>).animateTo(p1.b_2(target))
    }
}
