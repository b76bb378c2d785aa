/*
 * Hosts a Compose screen whose content is stored in PaymentStates. For as long as the activity's
 * lifecycle scope lives, it also listens to the view model's event flow.
 */
package com.renlaro.app.features.payment

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import app.payment.PaymentFinishContinuation
import app.payment.PaymentStates
import com.renlaro.app.features.payment.ui.setting.PaymentSettingViewModel
import compose.BaseComposeActivity
import dagger.hilt.android.AndroidEntryPoint
import events.UiEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** The payment settings screen on its own: content [PaymentStates.secondaryKey]; its view model's FinishEvent closes it. */
@AndroidEntryPoint
class PaymentActivity : BaseComposeActivity() {

    private val viewModel: PaymentSettingViewModel by viewModels()

    /**
     * Both casts below convert values to function types; this suppression covers them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = PaymentStates.secondaryKey as @Composable () -> Unit)
        lifecycleScope.launch {
            // collectLatest cancels a handler that is still running when a newer event arrives.
            // The view model is created lazily here, on first access inside the coroutine.
            viewModel.events.collectLatest(PaymentFinishContinuation(this@PaymentActivity, null) as suspend (UiEvent) -> Unit)
        }
    }
}
