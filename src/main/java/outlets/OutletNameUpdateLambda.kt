package outlets

import com.renlaro.app.features.outlets.manageshops.ManageOutletsActivity
import kotlinx.coroutines.CoroutineScope

/** Shows the manage-outlets screen's [message], once translated, on the main thread. */
class OutletNameUpdateLambda(private val activity: ManageOutletsActivity, private val message: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showToast(message)
    }
}
