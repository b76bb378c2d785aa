/*
 * A suspend function object that collects the view model's event channel with a mode-0
 * WalletFlowCollector, so each event runs that collector's wallet path.
 */
package app.ui.compose

import android.app.Activity
import com.renlaro.app.modern.wallet.WalletViewModel
import kotlinx.coroutines.CoroutineScope

class WalletCollectJob(
    @JvmField val `$viewModel`: WalletViewModel,
    @JvmField val `$navController`: t3.b_2<*>,
    @JvmField val `$activity`: Activity?,
) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(p1: CoroutineScope) {
        `$viewModel`.eventChannel.collect(WalletFlowCollector(`$navController`, `$activity`, `$viewModel`, 0))
    }
}
