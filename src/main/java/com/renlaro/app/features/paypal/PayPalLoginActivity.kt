package com.renlaro.app.features.paypal

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import app.paypal.PayPalLoginResultCallback
import app.paypal.addPayPalAccount
import app.di.ViewModelComponent as ActivityComponentImpl
import kotlinx.coroutines.launch
import androidx.activity.viewModels
import app.activation.support.BackPressedCallback
import app.ui.common.BaseActivity
import com.renlaro.app.R
import com.renlaro.app.features.paypal.databinding.ActivityPaypalLoginBinding
import delegate.ActivityViewBindingDelegate
import events.AppEventBus
import javax.inject.Inject

// The PayPal log in screen: PayPal's page in a web view; the account it yields is added through the view model.
class PayPalLoginActivity : BaseActivity() {

    @Inject
    lateinit var appEventBus: AppEventBus

    val binding by ActivityViewBindingDelegate(ActivityPaypalLoginBinding::class.java, this)

    val viewModel: PayPalLoginViewModel by viewModels()

    private var injectedPayPal = false

    override fun injectDependencies() {
        super.injectDependencies()
        if (!injectedPayPal) {
            injectedPayPal = true
            appEventBus = (generatedComponent() as ActivityComponentImpl).component.authInterceptorProvider.get() as AppEventBus
        }
    }

    // PayPal's page returns to the app with the authorization code in the redirect's query: it is added to the user.
    private val redirectClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val code = request.url.getQueryParameter("code") ?: return false
            binding.paypalProgress.visibility = View.VISIBLE
            viewModel.viewModelScope.launch { viewModel.addPayPalAccount(code) }
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.paypalToolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Back goes back inside the web view first.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 6))
        binding.paypalWebview.settings.javaScriptEnabled = true
        viewModel.liveResult.observe(this) { PayPalLoginResultCallback(this, 0)(it) }
        viewModel.profileLiveData.observe(this) { PayPalLoginResultCallback(this, 1)(it) }
        binding.paypalWebview.webViewClient = redirectClient
        binding.paypalWebview.loadUrl("https://www.paypal.com/connect")
    }

    // Adding the account failed: say so and leave the screen.
    fun onAddAccountFailed() {
        binding.paypalProgress.visibility = View.GONE
        showToast(getString(R.string.server_error))
        finish()
    }
}
