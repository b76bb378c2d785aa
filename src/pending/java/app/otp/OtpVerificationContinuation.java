package app.otp;

import app.kotlin.base.Unit;
import app.kotlin.continuation.Continuation2;
import app.kotlin.flow.MutableStateFlow;
import app.kotlin.functions.Function2;
import app.kotlin.intrinsics.CoroutineSingletons;
import app.kotlin.jvm.SuspendLambda;
import app.kotlin.result.ResultKt;

import com.renlaro.app.core.data.model.response.UserResponse;
import com.renlaro.app.features.authentication.ui.otpverification.OtpVerificationViewModel;

public final class OtpVerificationContinuation extends SuspendLambda implements Function2 {
    public final OtpVerificationViewModel viewModel;
    public Object response;

    public OtpVerificationContinuation(OtpVerificationViewModel otpVerificationViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = otpVerificationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OtpVerificationContinuation otpVerificationContinuation = (OtpVerificationContinuation) create((UserResponse) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        otpVerificationContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        OtpVerificationContinuation otpVerificationContinuation = new OtpVerificationContinuation(this.viewModel, continuation2);
        otpVerificationContinuation.response = obj;
        return otpVerificationContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserResponse userResponse = (UserResponse) this.response;
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.viewModel.mutableMessage;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, userResponse.getData()));
        return Unit.INSTANCE;
    }
}
