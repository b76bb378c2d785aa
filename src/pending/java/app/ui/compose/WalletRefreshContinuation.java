package app.ui.compose;

import com.renlaro.app.modern.wallet.WalletViewModel;

import suspending.BaseContinuation;

public final class WalletRefreshContinuation extends BaseContinuation {
    public final WalletViewModel owner;
    public WalletViewModel viewModel;
    public Object result;
    public int label;

    public WalletRefreshContinuation(final WalletViewModel walletViewModel, final BaseContinuation continuation) {
        super(continuation);
        this.owner = walletViewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return WalletViewModel.showPayoutError(this.owner, null, this);
    }
}
