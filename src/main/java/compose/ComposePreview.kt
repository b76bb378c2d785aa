/*
 * Composable lambda that, by id, passes either the connect_with_a_friend or the verification
 * string resource into a UI call. Default and Alternate are the two preset instances.
 */
package compose

import androidx.compose.runtime.Composer
import C.d_2
import H.f_2
import S0.d3_2
import S0.g1_2
import com.renlaro.app.R
import q1.p_2

class ComposePreview(val id: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (id) {
            // When changed masked by 0xb equals 2 and the composer is skipping, the group is
            // skipped. Every id except 0 takes the second branch.
            0 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                d3_2.b(d_2.G(R.string.connect_with_a_friend, composer), null, p_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 384, 0, 131066)
            }
            else -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                g1_2.b(f_2.s(), d_2.G(R.string.verification, composer), null, 0L, composer, 0, 12)
            }
        }
    }


   companion object{
        val Default = ComposePreview(0)
        val Alternate = ComposePreview(1)
    }
}
