package melmemex;

import app.core.AlertDialogBuilder;

import app.dialog.AlertParams;

import app.kotlin.base.Unit;
import app.kotlin.continuation.Continuation2;
import app.kotlin.coroutines.CoroutineScope;
import app.kotlin.functions.Function2;
import app.kotlin.intrinsics.CoroutineSingletons;
import app.kotlin.jvm.SuspendLambda;
import app.kotlin.result.ResultKt;

import com.renlaro.app.R;
import com.renlaro.app.ui.activity.SignUpActivity;

public final class ShowMessageDialogContinuation extends SuspendLambda implements Function2 {
    public final SignUpActivity activity;
    public final String message;

    public ShowMessageDialogContinuation(SignUpActivity signUpActivity, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = signUpActivity;
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowMessageDialogContinuation showMessageDialogContinuation = (ShowMessageDialogContinuation) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        showMessageDialogContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ShowMessageDialogContinuation(this.activity, this.message, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SignUpActivity signUpActivity = this.activity;
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(signUpActivity);
        ((AlertParams) alertDialogBuilder.params).message = this.message;
        alertDialogBuilder.setPositiveButton(R.string.txt_ok, null);
        alertDialogBuilder.show();
        return Unit.INSTANCE;
    }
}
