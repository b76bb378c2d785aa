/*
 * Sends a manage-shop request to a screen inside this app through an action intent and reads back
 * the saved outlet. The request travels as three extras: the edit flag, the outlet id and the
 * flow's enum name. The outlet object itself comes back only in the result.
 */
package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.renlaro.app.core.data.model.response.Outlet
import com.renlaro.app.features.outlets.EditOutletResponse
import com.renlaro.app.features.outlets.ManageShopRequest
import com.renlaro.app.features.outlets.OUTLET_EXTRA

/** Opens the manage-shop screen for a [ManageShopRequest]; a saved shop comes back as an [EditOutletResponse]. */
class ManageShopResultContract : ActivityResultContract<ManageShopRequest, EditOutletResponse?>() {
    override fun createIntent(context: Context, input: ManageShopRequest): Intent =
        Intent("com.renlaro.app.actions.OPEN_MANAGE_SHOP").setPackage(context.packageName)
            .putExtra("com.renlaro.app.extras.SHOULD_EDIT", input.shouldEdit)
            .putExtra("com.renlaro.app.extras.OUTLET_ID", input.outlet?.id)
            .putExtra("com.renlaro.app.extras.OUTLET_FLOW", input.flow.name)

    override fun parseResult(resultCode: Int, intent: Intent?): EditOutletResponse? {
        // A cancelled or failed screen yields null. An OK result without the outlet extra gives a
        // response holding a null outlet.
        if (resultCode != Activity.RESULT_OK) return null
        @Suppress("DEPRECATION")
        return EditOutletResponse(intent?.extras?.get(OUTLET_EXTRA) as? Outlet)
    }
}
