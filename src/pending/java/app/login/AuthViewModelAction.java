package app.login;

import app.kotlin.coroutines.CoroutineScope;

import com.renlaro.app.features.authentication.AuthenticationViewModel;

import lang.Unit;

import coroutines.SuspendLambda;

import functions.Function2;

import continuations.Continuation2;

import intrinsics.CoroutineSingletons;

import results.ResultKt;

public final class AuthViewModelAction extends SuspendLambda implements Function2 {
    public final AuthenticationViewModel viewModel;

    public AuthViewModelAction(AuthenticationViewModel authenticationViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = authenticationViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new AuthViewModelAction(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AuthViewModelAction authViewModelAction = (AuthViewModelAction) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        authViewModelAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkResult(result);
        this.viewModel.getClass();
        AuthenticationViewModel.registerPushToken();
        return Unit.INSTANCE;
    }
}
