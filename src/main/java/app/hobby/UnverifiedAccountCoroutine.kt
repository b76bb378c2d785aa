package app.hobby

import androidx.appcompat.app.AlertDialog
import app.activation.support.DialogClickListener
import com.renlaro.app.R
import kotlinx.coroutines.CoroutineScope

/** Tells the user the payment account for the withdrawal is not connected/verified yet and offers to connect one. */
class UnverifiedAccountCoroutine(
    private val fragment: WalletFragment,
    private val errorCode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AlertDialog.Builder(fragment.requireContext())
            .setMessage(fragment.getString(errorCode))
            .setPositiveButton(R.string.connect_payment_title, DialogClickListener(fragment, 4))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
