/*
 * Hosts the wallet screen: a transaction list headed by a balance card and followed by a
 * load-state footer, with swipe-to-refresh and a toolbar menu. onViewCreated connects LiveData
 * from the activity-scoped HomeViewModel and the fragment's TransactionViewModel to
 * WalletActionHandler instances, each chosen by an integer kind. The withdraw button opens a
 * method picker whose choice goes to WalletActionHandler kind 5. checkPaymentAccount starts
 * PaymentAccountCheckCoroutine on defaultDispatcher, and that coroutine hops to mainDispatcher to
 * show a dialog. EventBus registration spans onCreate to onDestroy so that display-currency events
 * refresh the list.
 */
package app.hobby

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import sessions.ViewBindingProperty
import com.renlaro.app.R
import com.renlaro.app.databinding.DialogPaymentSelectionBinding
import com.renlaro.app.databinding.FragmentWalletBinding
import com.renlaro.app.databinding.ItemWalletBalanceBinding
import com.renlaro.app.ui.home.HomeViewModel
import com.renlaro.app.viewmodel.TransactionViewModel
import dialogs.WithdrawOptionClickListener
import dispatchers.DefaultDispatcher
import utils.EditTextUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import loadstate.LoadStateDiffer as LoadingFooterAdapter
import app.activation.support.ObserverFunctionAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.adapter.TransactionAdapter
import payments.PaymentOptions
import androidx.recyclerview.widget.ConcatAdapter
import app.ui.adapter.BindingHeaderAdapter
import app.utils.AppHelpers
import timber.log.Timber

class WalletFragment : BaseFragment2(), View.OnClickListener {
    val binding: FragmentWalletBinding by ViewBindingProperty(FragmentWalletBinding::class.java, this)
    /**
     * WithdrawAmountDialogCoroutine reads this as the amount to prefill; it starts at 0.0.
     */
    var balance = 0.0
    /**
     * Assigned in onViewCreated before the withdraw button gets this fragment as its click
     * listener, so onClick can read it.
     */
    lateinit var walletBalanceHeader: ItemWalletBalanceBinding

    val homeViewModel: HomeViewModel by activityViewModels()
    val transactionViewModel: TransactionViewModel by viewModels()
    /**
     * Paged adapter for the transaction rows; it is refreshed on resume and when the display
     * currency changes.
     */
    val currencyObserver = TransactionAdapter(TransactionAdapter.DIFF_CALLBACK)
    val dependency by lazy(LazyDependencyProvider(this, 0))

    /**
     * Both dispatchers must be assigned before checkPaymentAccount is called, because the
     * coroutine launches on defaultDispatcher and then switches to mainDispatcher.
     */
    lateinit var defaultDispatcher: DefaultDispatcher
    lateinit var mainDispatcher: CoroutineDispatcher

    fun checkPaymentAccount(platformType: String, transferType: String, errorCode: Int) {
        lifecycleScope.launch(defaultDispatcher, block = PaymentAccountCheckCoroutine(platformType, transferType, this, errorCode))
    }

    /**
     * Paired with the unregister in onDestroy, so the bus stops delivering to this fragment once
     * it is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState) ; EventBus.getDefault().register(this) }

    /**
     * The status bar is recoloured each time the view is created, and the root comes from the
     * ViewBindingProperty delegate.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View { activity?.let { EditTextUtils.setStatusBarColor(it, R.color.golden_rod, false) } ; return binding.root }

    override fun onDestroy() { super.onDestroy() ; EventBus.getDefault().unregister(this) }
    /**
     * Refreshing on every resume reloads the transaction pages when the user returns to the
     * screen.
     */
    override fun onResume() { super.onResume() ; currencyObserver.refresh() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.walletSwipe.setOnRefreshListener(ReviewAndMenuListener(this))
        // Inflated with rvTransaction as the layout parent but not attached; the ConcatAdapter
        // places it as the first row.
        walletBalanceHeader = ItemWalletBalanceBinding.inflate(layoutInflater, binding.rvTransaction, false)
        walletBalanceHeader.withdrawBtn.setOnClickListener(this)
        val rvTransaction = binding.rvTransaction
        rvTransaction.layoutManager = LinearLayoutManager(rvTransaction.context)
        // The order of adapters sets the display order: balance header, then transactions, then
        // the load-state footer.
        rvTransaction.adapter = ConcatAdapter(BindingHeaderAdapter(walletBalanceHeader), currencyObserver.withLoadStateFooter(LoadingFooterAdapter(true)))
        // Runs on the fragment's lifecycle scope, unlike CollectOnCreated below, which uses the
        // view lifecycle scope.
        lifecycleScope.launch { TransactionFlowCollector(this@WalletFragment).run() }
        binding.walletToolbar.inflateMenu(R.menu.wallet_menu_main)
        binding.walletToolbar.setOnMenuItemClickListener(ReviewAndMenuListener(this))
        // Bound to viewLifecycleOwner so the observers detach with the view; the kinds 0 to 4
        // choose what each handler does with its value.
        homeViewModel.updateState.observe(viewLifecycleOwner, ObserverFunctionAdapter(12, WalletActionHandler(this, 0)))
        with(transactionViewModel) {
            errorMessage.observe(viewLifecycleOwner, ObserverFunctionAdapter(12, WalletActionHandler(this@WalletFragment, 1)))
            isLoading.observe(viewLifecycleOwner, ObserverFunctionAdapter(12, WalletActionHandler(this@WalletFragment, 2)))
            balance.observe(viewLifecycleOwner, ObserverFunctionAdapter(12, WalletActionHandler(this@WalletFragment, 3)))
            payouts.observe(viewLifecycleOwner, ObserverFunctionAdapter(12, WalletActionHandler(this@WalletFragment, 4)))
        }
        viewLifecycleOwner.lifecycleScope.launch { CollectOnCreated(this@WalletFragment).run() }
    }

    override fun onClick(view: View?) {
        // Only the withdraw button is handled; clicks from other views do nothing.
        if (view == walletBalanceHeader.withdrawBtn) {
            val ctx = requireContext()
            val onOptionSelected = WalletActionHandler(this, 5)
            try {
                val dialog = AppCompatDialog(ctx, 0)
                dialog.requestWindowFeature(1) ; dialog.setCancelable(true) ; dialog.setCanceledOnTouchOutside(true)
                val popupBinding = DialogPaymentSelectionBinding.inflate(LayoutInflater.from(ctx))
                dialog.setContentView(popupBinding.root)
                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                dialog.window?.attributes?.windowAnimations = R.style.PopupFade
                popupBinding.setTitle(ctx.resources.getString(R.string.select_withdrawal_method))
                popupBinding.txtTitle.visibility = View.VISIBLE
                // Each pair holds a fixed key and a localised label. Bank is always offered, while
                // Mobile and PayPal depend on their flags. The keys match the transfer types
                // WithdrawAmountDialogCoroutine uses to choose a decimal limit.
                val items = arrayListOf(Pair("Bank", ctx.getString(R.string.bank)))
                if (PaymentOptions.isMobileMoneyEnabled()) { items.add(Pair("Mobile", ctx.getString(R.string.mobile_money))) }
                if (AppHelpers.remoteConfig().getBoolean("paypal_enabled")) { items.add(Pair("PayPal", ctx.getString(R.string.paypal))) }
                // Only the labels are shown, while the listener receives the full pairs together
                // with the dialog.
                popupBinding.lvWithdrawOptions.adapter = ArrayAdapter(ctx, 2131493146, items.map { it.second })
                popupBinding.lvWithdrawOptions.onItemClickListener = WithdrawOptionClickListener(items, onOptionSelected, dialog)
                dialog.window?.setLayout(-1, -2)
                // A failure while building the picker is logged, and no dialog appears.
                dialog.show()
            } catch (e: Exception) { Timber.e(e, e.message.toString()) }
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(str: String?) {
        // Delivered on the main thread; only this exact string triggers a refresh, and null or
        // other strings are ignored.
        if ("eventDisplayCurrencyChanged" == str) { currencyObserver.refresh() }
    }
}
