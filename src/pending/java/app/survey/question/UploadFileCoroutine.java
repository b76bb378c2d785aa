package app.survey.question;

import android.app.AlertDialog;

import com.renlaro.app.R;
import com.renlaro.app.databinding.ItemAnswerMultipleImagesUploadBinding;

import functions.Function2;

import melmemex.GigDetailConfirmListener;

import app.filter.FilterError;

import app.kotlin.coroutines.CoroutineScope;

import continuations.Continuation2;

import intrinsics.CoroutineSingletons;

import results.ResultKt;

import lang.Unit;

import lambdas.SuspendLambda;

import java.io.File;
import java.util.List;

public final class UploadFileCoroutine extends SuspendLambda implements Function2 {
    public final List<? extends File> files;
    public final boolean multiple;
    public final UploadFragment host;
    public final File file;
    public final FilterError dialogInfo;

    public UploadFileCoroutine(List<? extends File> files, boolean multiple, UploadFragment host, File file, FilterError dialogInfo, Continuation2 continuation) {
        super(2, continuation);
        this.files = files;
        this.multiple = multiple;
        this.host = host;
        this.file = file;
        this.dialogInfo = dialogInfo;
    }


    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        File file = this.file;
        FilterError filterError = this.dialogInfo;
        return new UploadFileCoroutine(this.files, this.multiple, this.host, file, filterError, continuation);
    }

 
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UploadFileCoroutine coroutine = (UploadFileCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (!this.files.isEmpty() && !this.multiple) {
            FilterError filterError = this.dialogInfo;
            if (filterError != null) {
                int i = UploadFragment.requestCode;
                new AlertDialog.Builder(this.host.activity).setTitle(filterError.title).setMessage(filterError.message).setPositiveButton(R.string.ok, null).setNeutralButton(R.string.upload_required, new GigDetailConfirmListener(1, this.host, this.file)).show();
            }
            return Unit.INSTANCE;
        }
        int i = UploadFragment.requestCode;
        this.host.uploadHandler.addUploadFile(this.file);
        this.host.refreshFiles();
        this.host.updateState();
        ((ItemAnswerMultipleImagesUploadBinding) this.host.getBinding()).answerInputLayout.setError(null);
        ((ItemAnswerMultipleImagesUploadBinding) this.host.getBinding()).answerInputLayout.setErrorEnabled(false);
        return Unit.INSTANCE;
    }
}
