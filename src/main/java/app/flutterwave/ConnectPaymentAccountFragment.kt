/*
 * Screen offering Flutterwave bank, Flutterwave mobile money and PayPal connections; it starts a
 * connection when the matching button is tapped. onStart asks authViewModel for the profile. Each
 * userUpdated emission then redraws the three tiles from the user's payment accounts, and
 * isLoading toggles the loading view. A tap reads the user saved as JSON under the USER preference
 * key. If that user already has a verified account of the chosen platform and transfer type, a
 * dialog is built whose button posts the action name on the default EventBus; otherwise the name
 * is posted at once.
 */
package app.flutterwave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.config.FeatureFlags
import app.data.preferences.SessionPrefs
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.databinding.FragmentConnectPaymentAccountBinding
import com.renlaro.app.ui.paymentaccount.ConnectMobileMoneyViewModel
import com.renlaro.app.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.greenrobot.eventbus.EventBus

class ConnectPaymentAccountFragment : Authenticator(), View.OnClickListener {

    lateinit var defaultDispatcher: CoroutineDispatcher
    lateinit var dispatcherScope: CoroutineDispatcher
    internal val binding by viewBinding(FragmentConnectPaymentAccountBinding::class.java)

    private val authViewModel: AuthViewModel by activityViewModels()
    internal val paymentViewModel: ConnectMobileMoneyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    override fun onStart() {
        super.onStart()
        authViewModel.fetchProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setClickListener(this)
        // Only the button's visibility depends on the paypal_enabled flag; the PayPal tile is
        // still redrawn from the profile either way.
        binding.paypalBtn.isVisible = FeatureFlags.getInstance().isEnabled("paypal_enabled")
        authViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.viewLoading.isVisible = isLoading == true
        }
        // The tiles show which of the user's payment accounts are connected and verified
        authViewModel.userUpdated.observe(viewLifecycleOwner) { user ->
            val accounts = user.paymentAccounts ?: listOf()
            // An account counts only if platform, transfer type and the verified flag all match; a
            // user with no payment accounts gives false for every tile.
            fun verified(platform: String, type: String) =
                accounts.any { it.platformType == platform && it.transferType == type && it.isVerified }
            bindAccountTile(
                verified("Flutterwave", "Bank"), binding.bankTileTextIcon, binding.bankAccountIsActivated,
                2131886906, 2131886904
            )
            bindAccountTile(
                verified("Flutterwave", "Mobile"), binding.mobileMoneyTileTextIcon, binding.mobileAccountIsActivated,
                2131886905, 2131886904
            )
            bindAccountTile(
                verified("PayPal", "PayPal"), binding.payPalTileTextIcon, binding.payPalAccountIsActivated,
                2131886469, 2131886167
            )
        }
    }
	
    override fun onClick(v: View?) {
        when (v) {
            binding.selectBank -> connectPaymentAccount(
                2131886914, "Flutterwave", "Bank", "connectFlutterwaveBank"
            )
            binding.selectMobileMoney -> connectPaymentAccount(
                2131886915, "Flutterwave", "Mobile", "connectFlutterwaveMobile"
            )
            binding.paypalBtn -> connectPaymentAccount(
                2131886913, "PayPal", "PayPal", "connectPayPalAccount"
            )
        }
    }

    /**
     * The hide flag picks the tile's string and image: true takes the inProgress string, false
     * takes the pending one, each with its own image.
     */
    internal fun bindAccountTile(
        hide: Boolean, texticon: MaterialTextView, verifiedicon: ShapeableImageView, inProgress: Int, pending: Int
    ) = if (hide) {
        texticon.text = getString(inProgress)
        verifiedicon.setImageResource(2131166245)
    } else {
        texticon.text = getString(pending)
        verifiedicon.setImageResource(2131165951)
    }

    /**
     * The check reads the user from the USER preference, not from authViewModel, so it sees
     * whatever JSON was last saved there.
     */
    private fun connectPaymentAccount(title: Int, platform: String, type: String, dispatcherAction: String) {
        // A stored user that cannot be parsed is dropped from the preferences
        val user = try {
            Gson().fromJson(SessionPrefs.preferences.getString("USER", null), User::class.java)
        } catch (e: JsonSyntaxException) {
            SessionPrefs.preferences.edit().remove("USER").apply()
            null
        }
        val accounts = user?.paymentAccounts ?: listOf()
        // Only the first account matching platform and type is checked. For example, with an
        // unverified Bank account listed before a verified one, the tile shows verified, because
        // that check accepts any match, but a tap here posts the action directly.
        val account = accounts.firstOrNull { it.platformType == platform && it.transferType == type }
        // A missing or unparsable user, or no matching account, also leads straight to the post.
        if (account == null || !account.isVerified) {
            EventBus.getDefault().post(dispatcherAction)
        } else {
            // -------------------------- This account is already verified, show the dialog first
            val alertDialog = A3.S0_2(requireContext())
            with(alertDialog) {
                o(title)
                p(2131886219, null)
                q(2131886375) { _, _ -> EventBus.getDefault().post(dispatcherAction) }
                s()
            }
        }
    }
}
