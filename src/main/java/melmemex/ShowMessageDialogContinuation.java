/*
 * Shows a one-button alert with a given message on a SignUpActivity, packaged as a suspend lambda
 * over a CoroutineScope. invoke creates a fresh copy through create and runs invokeSuspend once;
 * the body has no suspension point.
 */
package melmemex;

import androidx.appcompat.app.AlertDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.renlaro.app.R;
import com.renlaro.app.ui.activity.SignUpActivity;

public final class ShowMessageDialogContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignUpActivity activity;
    public final String message;

    public ShowMessageDialogContinuation(SignUpActivity signUpActivity, String str, Continuation continuation2) {
        super(2, continuation2);
        this.activity = signUpActivity;
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowMessageDialogContinuation showMessageDialogContinuation = (ShowMessageDialogContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showMessageDialogContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is ignored. The copy carries the same activity and message, so the
        // lambda can be invoked more than once, showing a new dialog each time.
        return new ShowMessageDialogContinuation(this.activity, this.message, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SignUpActivity signUpActivity = this.activity;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(signUpActivity);
        alertDialogBuilder.setMessage(this.message);
        // A null listener means the ok button only closes the dialog. show() both builds and
        // displays it, so no dialog reference is kept.
        alertDialogBuilder.setPositiveButton(R.string.ok, null);
        alertDialogBuilder.show();
        return Unit.INSTANCE;
    }
}
