/*
 * A ContinuationImpl that, when resumed, stores the result and sets bit 31 of label. It then
 * re-enters WalletViewModel.checkAccountSuspension with itself as the continuation and returns
 * whatever that call returns.
 */
package app.ui.compose;

import com.renlaro.app.modern.wallet.WalletViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletBalanceContinuation extends ContinuationImpl {
    public final WalletViewModel owner;
    public Object result;
    public int label;
    public WalletViewModel viewModel;

    public WalletBalanceContinuation(WalletViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkAccountSuspension(this);
    }
}
