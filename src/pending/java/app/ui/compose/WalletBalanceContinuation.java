package app.ui.compose;

import com.renlaro.app.modern.wallet.WalletViewModel;

import suspending.BaseContinuation;

public final class WalletBalanceContinuation extends BaseContinuation {
    public final WalletViewModel owner;
    public Object result;
    public int label;
    public WalletViewModel viewModel;

    public WalletBalanceContinuation(WalletViewModel viewModel, BaseContinuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return WalletViewModel.checkAccountSuspension(this.owner, this);
    }
}
