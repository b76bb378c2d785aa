package com.renlaro.app.features.paypal

import android.os.Bundle
import android.view.View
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.paypalToolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Back goes back inside the web view first.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 6))
        binding.paypalWebview.settings.javaScriptEnabled = true
    }

    // Adding the account failed: say so and leave the screen.
    fun onAddAccountFailed() {
        binding.paypalProgress.visibility = View.GONE
        showToast(getString(R.string.server_error))
        finish()
    }
}
