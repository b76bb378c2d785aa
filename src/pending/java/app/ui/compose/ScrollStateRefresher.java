package app.ui.compose;

import coroutine.Continuation2;

import functions.Action2;

import intrinsics.CoroutineSingletons;

import lang.Unit;

import results.ResultKt;

import app.kotlin.coroutines.CoroutineScope;

import scroll.ScrollRestorer;

import suspending.SuspendBlock;

// Suspend block that hands its ScrollRestorer to ScrollRestorer.restore once.
public final class ScrollStateRefresher extends SuspendBlock implements Action2 {
    public final ScrollRestorer restorer;

    public ScrollStateRefresher(ScrollRestorer restorer, Continuation2 continuation) {
        super(2, continuation);
        this.restorer = restorer;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        return new ScrollStateRefresher(this.restorer, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ScrollStateRefresher continuation = (ScrollStateRefresher) this.create((CoroutineScope) object, (Continuation2) object2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        ScrollRestorer.restore(this.restorer);
        return Unit.INSTANCE;
    }
}
