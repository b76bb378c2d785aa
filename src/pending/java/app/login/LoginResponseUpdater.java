package app.login;

import flow.MutableStateFlow;

import com.renlaro.app.core.data.model.response.LoginResponse;
import com.renlaro.app.features.authentication.ui.login.LogInViewModel;

import lang.Unit;

import coroutines.SuspendLambda;

import functions.Function2;

import continuations.Continuation2;

import intrinsics.CoroutineSingletons;

import results.ResultKt;

public final class LoginResponseUpdater extends SuspendLambda implements Function2 {
    public final LogInViewModel viewModel;
    public Object response;

    public LoginResponseUpdater(LogInViewModel logInViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = logInViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        LoginResponseUpdater loginResponseUpdater = new LoginResponseUpdater(this.viewModel, continuation2);
        loginResponseUpdater.response = obj;
        return loginResponseUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginResponseUpdater loginResponseUpdater = (LoginResponseUpdater) create((LoginResponse) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        loginResponseUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkResult(result);
        LoginResponse loginResponse = (LoginResponse) this.response;
        LogInViewModel logInViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = logInViewModel.mutableState;
        // Retry until the user from the response is stored without a concurrent change in between
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, loginResponse.getUser()));
        return Unit.INSTANCE;
    }
}
