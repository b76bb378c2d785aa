/*
 * Supplies, by action code, the activity's default view-model factory (0), its view-model store
 * (1) or its default creation extras (any other code), as zero-argument providers for view-model
 * lookup.
 */
package app.deleteprofile.ui

import com.renlaro.app.features.deleteprofile.DeleteAccountActivity
import kotlin.jvm.internal.Lambda

class DeleteAccountValueGetter(val activity: DeleteAccountActivity, val action: Int) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (action) {
            0 -> return activity.defaultViewModelProviderFactory
            1 -> return activity.viewModelStore
            else -> return activity.defaultViewModelCreationExtras
        }
    }
}
