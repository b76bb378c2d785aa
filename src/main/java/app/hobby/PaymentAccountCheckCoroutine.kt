/*
 * Decides, off the main thread, which withdrawal step comes next. It reads the stored user from
 * session preferences and finds the first payment account that matches the requested platform and
 * transfer type. It then switches to the fragment's mainDispatcher to run either
 * UnverifiedAccountCoroutine or WithdrawAmountDialogCoroutine.
 */
package app.hobby

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renlaro.app.core.data.model.response.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.data.preferences.SessionPrefs as AppPreferences

class PaymentAccountCheckCoroutine(
    private val platformType: String,
    private val transferType: String,
    private val fragment: WalletFragment,
    private val errorCode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val user: User? = try {
            Gson().fromJson(AppPreferences.preferences.getString("USER", null), User::class.java)
        } catch (e: JsonSyntaxException) {
            // A stored user that can no longer be parsed is discarded
            kotlin.jvm.internal.k_2.s(AppPreferences.preferences, "USER")
            null
        }
        // A missing or unparsable user gives an empty list, so no account matches and the flow
        // takes the unverified branch.
        val paymentAccounts = user?.paymentAccounts ?: emptyList()
        // Only the first matching account counts; later duplicates for the same pair are ignored.
        val paymentAccount = paymentAccounts.firstOrNull {
            it.platformType == platformType && it.transferType == transferType
        }
        // A missing matching account counts as unverified.
        val isVerified = paymentAccount?.isVerified ?: false
        if (!isVerified) {
            withContext(fragment.mainDispatcher, UnverifiedAccountCoroutine(fragment, errorCode))
        } else {
            withContext(fragment.mainDispatcher, WithdrawAmountDialogCoroutine(fragment, transferType, platformType))
        }
    }
}
