package app.flutterwave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.config.FeatureFlags
import app.data.preferences.SessionPrefs
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renlaro.app.androidcomponents.location.LocationViewModel
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.databinding.FragmentConnectPaymentAccountBinding
import com.renlaro.app.ui.paymentaccount.ConnectMobileMoneyViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ConnectPaymentAccountFragment : Authenticator(), View.OnClickListener {

    lateinit var defaultDispatcher: CoroutineDispatcher
    lateinit var dispatcherScope: CoroutineDispatcher
    private val binding by viewBinding(FragmentConnectPaymentAccountBinding::class.java)

    private val paymentViewModel: ConnectMobileMoneyViewModel by viewModels()
    private val locationViewModel: LocationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    override fun onStart() {
        super.onStart()
        lifecycleScope.launch(defaultDispatcher) { paymentViewModel.fetchPaymentAccounts() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setClickListener(this)
        binding.paypalBtn.isVisible = FeatureFlags.getInstance().isEnabled("paypal_enabled")
        locationViewModel.userLocationData.observe(viewLifecycleOwner) { state ->
            if (state !is UserLocationEventEntity) return@observe
            body<ErrorViewModel>().dispatchError(this, state.errorListener)
            binding.viewLoading.isVisible = state.isLoading
            val data = state.body ?: return@observe
            if (data.logout) logout(binding.root.rootView)
        }
        paymentViewModel.paymentAccountStream.observe(viewLifecycleOwner) { state ->
            if (state !is PaymentAccountStream) return@observe
            binding.viewLoading.isVisible = state.sleep
            body<ErrorViewModel>().dispatchError(this, state.polka)
            if (state.ignore) {
                val sleep = state.sleep
                val texticon = binding.bankTileTextIcon
                val verifiedicon = binding.bankAccountIsActivated
                bindAccountTile(sleep, texticon, verifiedicon, 2131886906, 2131886904)
                val sleep2 = state.sleep
                val texticon2 = binding.mobileMoneyTileTextIcon
                val verifiedicon2 = binding.mobileAccountIsActivated
                bindAccountTile(sleep2, texticon2, verifiedicon2, 2131886905, 2131886904)
                val sleep3 = state.sleep
                val texticon3 = binding.payPalTileTextIcon
                val verifiedicon3 = binding.payPalAccountIsActivated
                bindAccountTile(sleep3, texticon3, verifiedicon3, 2131886469, 2131886167)
                return@observe
            }
            header()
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

    private fun bindAccountTile(
        hide: Boolean, texticon: MaterialTextView, verifiedicon: ShapeableImageView, inProgress: Int, pending: Int
    ) = if (hide) {
        texticon.text = getString(inProgress)
        verifiedicon.setImageResource(2131166245)
    } else {
        texticon.text = getString(pending)
        verifiedicon.setImageResource(2131165951)
    }

    private fun connectPaymentAccount(title: Int, platform: String, type: String, dispatcherAction: String) {
        // A stored user that cannot be parsed is dropped from the preferences
        val user = try {
            Gson().fromJson(SessionPrefs.preferences.getString("USER", null), User::class.java)
        } catch (e: JsonSyntaxException) {
            SessionPrefs.preferences.edit().remove("USER").apply()
            null
        }
        val accounts = user?.paymentAccounts ?: listOf()
        val account = accounts.firstOrNull { it.platformType == platform && it.transferType == type }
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
