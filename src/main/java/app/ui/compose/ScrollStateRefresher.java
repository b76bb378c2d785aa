/*
 * A two-parameter coroutine body. Its create copies the restorer into a fresh instance bound to
 * the given continuation. invoke builds that copy, runs its body with Unit and returns Unit. The
 * body never suspends.
 */
package app.ui.compose;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import scroll.ScrollRestorer;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// Suspend block that hands its ScrollRestorer to ScrollRestorer.restore once.
public final class ScrollStateRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScrollRestorer restorer;

    public ScrollStateRefresher(ScrollRestorer restorer, Continuation continuation) {
        super(2, continuation);
        this.restorer = restorer;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ScrollStateRefresher(this.restorer, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The CoroutineScope argument is only cast and then dropped by create; the work happens on
        // the new instance.
        ScrollStateRefresher continuation = (ScrollStateRefresher) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the body is resumed with a failed result, so restore never runs after an
        // error.
        ResultKt.throwOnFailure(object);
        ScrollRestorer.restore(this.restorer);
        return Unit.INSTANCE;
    }
}
