/*
 * Records a start-gig click for the gig shown in a GigDetailActivity, then launches the start-gig
 * work on the task view model. It is a suspend lambda over a CoroutineScope: invoke builds a fresh
 * copy through create and runs invokeSuspend once, with no suspension point. When the activity has
 * no current gig, nothing is logged or launched.
 */
package melmemex;

import androidx.lifecycle.W_2;

import app.analytics2.AnalyticsHolder;
import app.kotlin.base.Unit;
import app.kotlin.continuation.Continuation2;
import app.kotlin.coroutines.CoroutineLauncher;
import app.kotlin.coroutines.CoroutineScope;
import app.kotlin.functions.Function2;
import app.kotlin.intrinsics.CoroutineSingletons;
import app.kotlin.jvm.SuspendLambda;
import app.kotlin.result.ResultKt;
import app.sdk.core.ServiceAdapter;

import app.suprsend.SSApi;

import com.renlaro.app.core.data.model.response.Gig;
import com.renlaro.app.ui.activity.GigDetailActivity;
import com.renlaro.app.ui.task.GigTaskViewModel;

import eventtracking.RadioCheckListener;

import gigtask.StartGigCoroutine;

import io.sentry.j1_2;

import tracking.TrackingHelper;

public final class StartGigContinuation extends SuspendLambda implements Function2 {
    public final GigDetailActivity activity;

    public StartGigContinuation(GigDetailActivity gigDetailActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = gigDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartGigContinuation startGigContinuation = (StartGigContinuation) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        startGigContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The scope argument is ignored; each copy only needs the activity.
        return new StartGigContinuation(this.activity, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GigDetailActivity gigDetailActivity = this.activity;
        Gig gig = gigDetailActivity.currentGig;
        if (gig != null) {
            // The same event name, click_start_gig, is sent to two sinks reached through fields of
            // the j1_2 object, each time with properties built from the gig id.
            RadioCheckListener analytics = gigDetailActivity.getAnalytics();
            long gigId = gig.getGigId();
            j1_2 tracker = (j1_2) analytics;
            ((ServiceAdapter) tracker.b).getClass();
            // The getClass() calls on those fields only throw a NullPointerException if a field is
            // null; the logging itself uses static methods.
            AnalyticsHolder.getAnalytics().logEvent("click_start_gig", ServiceAdapter.surveyBundle(gigId));
            ((TrackingHelper) tracker.c).getClass();
            SSApi.Companion.getInstance().track("click_start_gig", TrackingHelper.buildGigProperties(gigId));
            GigTaskViewModel gigTaskViewModel = gigDetailActivity.getGigTaskViewModel();
            // The gig and the view model are captured in the new StartGigCoroutine, so it works on
            // those values even if currentGig changes afterward.
            CoroutineLauncher.launch(W_2.i(gigTaskViewModel), null, null, new StartGigCoroutine(gig, gigTaskViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
