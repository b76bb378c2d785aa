/*
 * A ContinuationImpl that, when resumed, stores the result and sets bit 31 of label. It then calls
 * WalletViewModel.showPayoutError with a null first argument and itself as the continuation,
 * returning that call's value.
 */
package app.ui.compose;

import com.renlaro.app.modern.wallet.WalletViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletRefreshContinuation extends ContinuationImpl {
    public final WalletViewModel owner;
    public WalletViewModel viewModel;
    public Object result;
    public int label;

    public WalletRefreshContinuation(final WalletViewModel walletViewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = walletViewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.showPayoutError(null, this);
    }
}
