/*
 * Returns activity.f() for provider 0, activity.i() for 1 and activity.g() for any other code.
 */
package outlets

import com.renlaro.app.features.outlets.manageshops.ManageOutletsActivity

class ManageOutletsProvider(private val activity: ManageOutletsActivity,private val provider:Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (provider) {
            0 -> {
                activity.f()
            }

            1 -> {
                activity.i()
            }

            else -> {
                activity.g()
            }
        }

    }
}
