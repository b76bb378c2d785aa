/*
 * Coroutine body that receives a LoginResponse and writes that response's user into the
 * LogInViewModel's mutable state flow. invoke makes a new instance through create, which stores
 * the response, then runs invokeSuspend at once and returns Unit. The body never suspends.
 */
package app.login;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.renlaro.app.core.data.model.response.LoginResponse;
import com.renlaro.app.features.authentication.ui.login.LogInViewModel;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class LoginResponseUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LogInViewModel viewModel;
    /**
     * Set by create before invokeSuspend runs; invokeSuspend casts it back to LoginResponse.
     */
    public Object response;

    public LoginResponseUpdater(LogInViewModel logInViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = logInViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        LoginResponseUpdater loginResponseUpdater = new LoginResponseUpdater(this.viewModel, continuation2);
        loginResponseUpdater.response = obj;
        return loginResponseUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginResponseUpdater loginResponseUpdater = (LoginResponseUpdater) create((LoginResponse) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loginResponseUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the incoming result before the state is touched.
        ResultKt.throwOnFailure(result);
        LoginResponse loginResponse = (LoginResponse) this.response;
        LogInViewModel logInViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = logInViewModel.mutableState;
        // Retry until the user from the response is stored without a concurrent change in between
        do {
            // The current value is read only so compareAndSet can detect a change in between; it
            // is then discarded, so the stored state becomes the user no matter what it held
            // before.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, loginResponse.getUser()));
        return Unit.INSTANCE;
    }
}
