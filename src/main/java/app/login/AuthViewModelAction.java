/*
 * Coroutine body that takes a scope and a continuation, asks AuthenticationViewModel to register
 * the push token, and finishes with Unit. invoke builds a fresh instance bound to the given
 * continuation through create, then runs its body at once without suspending.
 */
package app.login;

import kotlinx.coroutines.CoroutineScope;

import com.renlaro.app.features.authentication.AuthenticationViewModel;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class AuthViewModelAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthenticationViewModel viewModel;

    public AuthViewModelAction(AuthenticationViewModel authenticationViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = authenticationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AuthViewModelAction(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create keeps only the view model and drops the scope, so each invoke runs on a new
        // instance.
        AuthViewModelAction authViewModelAction = (AuthViewModelAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        authViewModelAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        // getClass() only dereferences viewModel and throws NullPointerException if it is null,
        // because registerPushToken is called statically.
        this.viewModel.getClass();
        AuthenticationViewModel.registerPushToken();
        return Unit.INSTANCE;
    }
}
