package app.di;

import com.renlaro.app.RenlaroApp;

import continuations.Continuation2;
import coroutines.SuspendBlock;
import events.AppEvent;
import events.ChangeLanguageEvent;
import functions.TwoArgFunction;
import intrinsics.SuspendState;
import results.ResultChecks;
import values.UnitValue;

import timber.log.Timber;

public final class ChangeLanguageCollector extends SuspendBlock implements TwoArgFunction {
    public Object event;
    public final RenlaroApp app;

    public ChangeLanguageCollector(RenlaroApp renlaroApp, Continuation2 continuation2) {
        super(2, continuation2);
        this.app = renlaroApp;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation2) {
        ChangeLanguageCollector changeLanguageCollector = new ChangeLanguageCollector(this.app, continuation2);
        changeLanguageCollector.event = object;
        return changeLanguageCollector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ChangeLanguageCollector changeLanguageCollector = (ChangeLanguageCollector)this.create((AppEvent)object, (Continuation2)object2);
        UnitValue unit = UnitValue.INSTANCE;
        changeLanguageCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(object);
        if ((AppEvent)this.event instanceof ChangeLanguageEvent) {
            Timber.a("Received ChangeLanguage event");
            this.app.onLanguageChanged();
        }
        return UnitValue.INSTANCE;
    }
}
