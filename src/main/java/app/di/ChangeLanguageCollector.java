/*
 * A two-parameter Kotlin coroutine body that reacts to application events. invoke builds a fresh
 * copy through create, which stores the event, then runs invokeSuspend right away and returns
 * Unit. Only a ChangeLanguageEvent has any effect: it is logged through Timber and triggers
 * onLanguageChanged on the held application object, and every other event falls through.
 */
package app.di;

import com.renlaro.app.RenlaroApp;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import events.AppEvent;
import events.ChangeLanguageEvent;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

import timber.log.Timber;

public final class ChangeLanguageCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final RenlaroApp app;

    public ChangeLanguageCollector(RenlaroApp renlaroApp, Continuation continuation2) {
        super(2, continuation2);
        this.app = renlaroApp;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        // A new instance per event keeps each stored event apart from the others.
        ChangeLanguageCollector changeLanguageCollector = new ChangeLanguageCollector(this.app, continuation2);
        changeLanguageCollector.event = object;
        return changeLanguageCollector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ChangeLanguageCollector changeLanguageCollector = (ChangeLanguageCollector)this.create((AppEvent)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        changeLanguageCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the event is examined.
        ResultKt.throwOnFailure(object);
        if ((AppEvent)this.event instanceof ChangeLanguageEvent) {
            Timber.d("Received ChangeLanguage event");
            this.app.onLanguageChanged();
        }
        return Unit.INSTANCE;
    }
}
