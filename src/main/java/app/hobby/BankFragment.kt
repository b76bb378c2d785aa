/*
 * Hosts a child payment-account screen and swaps it in response to plain string events posted on
 * the default EventBus. Registration happens in onCreate and is undone in onDestroy, so events
 * reach this fragment for its whole lifetime, not only while its view exists. The arguments bundle
 * must be present and appEventBus must be assigned before onCreateView runs. The skip button, the
 * auth exit event, a payment-account status change and the close event all end in exitScreen. The
 * outcome there depends on the skip flag read from the arguments.
 */
package app.hobby

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.activation.support.ObserverFunctionAdapter
import events.AppEventBus
import app.flutterwave.ConnectFlutterwaveBankFragment
import app.flutterwave.ConnectFlutterwaveMobileFragment
import app.flutterwave.ConnectPaymentAccountFragment
import app.ui.common.BaseProgressDialogFragment
import com.renlaro.app.databinding.FragmentBankBinding
import com.renlaro.app.ui.paymentaccount.PaymentAccountViewModel
import com.renlaro.app.ui.personal.PersonalViewModel
import com.renlaro.app.viewmodel.AuthViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sessions.ViewBindingProperty

class BankFragment : UploadFragment(), View.OnClickListener {

    companion object

    private val binding: FragmentBankBinding by ViewBindingProperty(FragmentBankBinding::class.java, this)

    internal val authViewModel: AuthViewModel by activityViewModels()

    private val paymentAccountViewModel: PaymentAccountViewModel by activityViewModels()

    private val personalViewModel: PersonalViewModel by activityViewModels()

    lateinit var appEventBus: AppEventBus

    /**
     * Defaults to true and is replaced in onCreateView from "bank.SKIP_ALLOWED". It decides
     * whether exitScreen only dismisses the survey or closes the whole activity.
     */
    private var isSkipAllowed = true

    /**
     * Set by replaceChildFragment: 1 while the starting account screen is shown, 2 after either
     * Flutterwave screen replaces it.
     */
    internal var requestCode: Int = 1

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Pairs with the unregister in onDestroy; without it, onMessageEvent would never receive
        // the string events.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val arguments = this.arguments
        // A missing bundle fails fast here rather than silently falling back to the default skip
        // value.
        if (arguments == null) {
            throw IllegalStateException("Fragment $this does not have any arguments.".toString())
        }
        isSkipAllowed = arguments.getBoolean("bank.SKIP_ALLOWED", true)
        this.binding.setClickListener(this)
        this.binding.setIsSkipAllowed(isSkipAllowed)
        // Throws if appEventBus was never assigned, because it is a lateinit property read at view
        // creation.
        appEventBus.subscribe(lifecycleScope, AppEventHandler(this))
        // Both observers use the view lifecycle, so they stop when the view is destroyed and are
        // not stacked when it is recreated.
        this.authViewModel.exitEvent
            .observe(this.viewLifecycleOwner, ObserverFunctionAdapter(8, { _ -> this@BankFragment.exitScreen() }))
        this.paymentAccountViewModel.status.observe(
            this.viewLifecycleOwner,
            ObserverFunctionAdapter(8, { _ -> this@BankFragment.exitScreen() })
        )
        // Every new view starts on the account chooser, even if a Flutterwave screen was showing
        // before.
        replaceChildFragment(ConnectPaymentAccountFragment(), 1)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(view: View) {
        if (view == this.binding.btnSkip) {
            exitScreen()
        }
    }

    /**
     * Runs on the main thread, which the fragment transactions and startActivity below need.
     * Strings not listed in the when block are ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {
        when (event) {
            "connectPayPalAccount" -> {
                // Restricting the intent to this app's package means only this app's own activity
                // can handle the login action.
                Intent("com.renlaro.app.actions.OPEN_PAYPAL_LOGIN").setPackage(requireContext().packageName)
                    .also {
                        startActivity(it)
                    }
            }
            "connectFlutterwaveBank" -> {
                replaceChildFragment(ConnectFlutterwaveBankFragment(), 2)
            }
            "connectFlutterwaveBankSuccess" -> {
                // Both success events only reload the user; leaving the screen is left to the
                // observed exit and status events.
                authViewModel.refreshUserData()
            }
            "connectFlutterwaveMobile" -> {
                replaceChildFragment(ConnectFlutterwaveMobileFragment(), 2)
            }
            "closeConnectPaymentScreen" -> {
                exitScreen()
            }
            "connectStripeSuccess" -> {
                authViewModel.refreshUserData()
            }
        }
    }

    fun exitScreen() {
        // Example: with "bank.SKIP_ALLOWED" = false the activity is finished. If the fragment is
        // detached, activity is null and nothing happens.
        if (isSkipAllowed) {
            personalViewModel.dismissSurvey()
        } else {
            activity?.finish()
        }
    }

    fun replaceChildFragment(fragment: BaseProgressDialogFragment, requestCode: Int) {
        val transaction = childFragmentManager.beginTransaction()
        // Replaces whatever child occupies the container, so at most one payment screen is shown
        // at a time.
        transaction.replace(this.binding.connectPaymentFragment.id, fragment)
        transaction.commit()
        // Recorded after commit, which only schedules the transaction, so the value changes before
        // the new child is actually attached.
        this.requestCode = requestCode
    }
}
