/*
 * A suspend block that takes a UserResponse and saves its user through SessionPrefs.saveUser.
 * create makes a new instance for the same view model and stores the incoming response in it.
 * invoke relies on that copy, runs its body with Unit and returns Unit. The body rethrows a failed
 * result first and never suspends.
 */
package app.ui.compose;

import com.renlaro.app.core.data.model.response.User;
import com.renlaro.app.core.data.model.response.UserResponse;
import com.renlaro.app.modern.wallet.WalletViewModel;

import app.data.preferences.SessionPrefs;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WalletUserUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object userResponse;
    public final WalletViewModel viewModel;

    public WalletUserUpdate(WalletViewModel walletViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = walletViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        WalletUserUpdate continuation2 = new WalletUserUpdate(this.viewModel, continuation);
        // The body reads the response from this field, so it must be set before invokeSuspend
        // runs.
        continuation2.userResponse = object;
        return continuation2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        WalletUserUpdate continuation = (WalletUserUpdate) this.create((UserResponse) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        UserResponse userResponse = (UserResponse) this.userResponse;
        WalletViewModel walletViewModel = this.viewModel;
        User data = userResponse.getData();
        // getClass throws NullPointerException if appPreferences is null, before anything is
        // saved.
        walletViewModel.appPreferences.getClass();
        SessionPrefs.saveUser(data);
        return Unit.INSTANCE;
    }
}
