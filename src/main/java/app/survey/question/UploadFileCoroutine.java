/*
 * Serves as a coroutine body that adds one file to an ImageUploadViewHolder's question, unless the
 * files list is non-empty and multiple is false. In that case it shows a dialog built from
 * dialogInfo instead. invoke builds a fresh instance through create and runs invokeSuspend once.
 * Nothing in the body suspends, so all the work finishes in that single call. After adding the
 * file, it refreshes the holder's file list, updates the answer and clears the input layout's
 * error.
 */
package app.survey.question;

import android.app.AlertDialog;

import com.renlaro.app.R;
import com.renlaro.app.databinding.ItemAnswerMultipleImagesUploadBinding;

import kotlin.jvm.functions.Function2;

import melmemex.GigDetailConfirmListener;

import app.filter.FilterError;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.util.List;

public final class UploadFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<?> files;
    public final boolean multiple;
    public final ImageUploadViewHolder host;
    public final File file;
    public final FilterError dialogInfo;

    public UploadFileCoroutine(List<?> files, boolean multiple, ImageUploadViewHolder host, File file, FilterError dialogInfo, Continuation continuation) {
        // Arity 2 matches Function2, which takes a CoroutineScope and a Continuation.
        super(2, continuation);
        this.files = files;
        this.multiple = multiple;
        this.host = host;
        this.file = file;
        this.dialogInfo = dialogInfo;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        File file = this.file;
        FilterError filterError = this.dialogInfo;
        return new UploadFileCoroutine(this.files, this.multiple, this.host, file, filterError, continuation);
    }

 
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UploadFileCoroutine coroutine = (UploadFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        // This value is never returned, because no step here suspends.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failed Result, this rethrows it, so the failure stops the body
        // before any UI work.
        ResultKt.throwOnFailure(obj);
        // For example, one file already listed with multiple false leads to the dialog. An empty
        // list, or multiple true, goes on to add the file.
        if (!this.files.isEmpty() && !this.multiple) {
            FilterError filterError = this.dialogInfo;
            // With no dialogInfo, this branch returns without showing anything or adding the file.
            if (filterError != null) {
                // OK only dismisses the dialog. The neutral button hands the host and the file to
                // a GigDetailConfirmListener created with mode 1.
                new AlertDialog.Builder(this.host.getContext()).setTitle(filterError.getTitle()).setMessage(filterError.getMessage()).setPositiveButton(R.string.ok, null).setNeutralButton(R.string.upload_required, new GigDetailConfirmListener(1, this.host, this.file)).show();
            }
            return Unit.INSTANCE;
        }
        // The file must be added before refreshFiles and updateAnswer so that both see it.
        this.host.getQuestion().addUploadFile(this.file);
        this.host.refreshFiles();
        this.host.updateAnswer();
        ((ItemAnswerMultipleImagesUploadBinding) this.host.getBinding()).answerInputLayout.setError(null);
        ((ItemAnswerMultipleImagesUploadBinding) this.host.getBinding()).answerInputLayout.setErrorEnabled(false);
        return Unit.INSTANCE;
    }
}
