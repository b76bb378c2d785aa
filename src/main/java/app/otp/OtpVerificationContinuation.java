/*
 * Copies the data of a UserResponse into the view model's message state flow, packaged as a
 * suspend lambda that takes the response and a continuation. invoke builds a fresh instance
 * through create, which stores the argument in response, and then runs invokeSuspend once with
 * Unit. The body has no suspension point, so it finishes within that one call.
 */
package app.otp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.renlaro.app.core.data.model.response.UserResponse;
import com.renlaro.app.features.authentication.ui.otpverification.OtpVerificationViewModel;

public final class OtpVerificationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OtpVerificationViewModel viewModel;
    public Object response;

    public OtpVerificationContinuation(OtpVerificationViewModel otpVerificationViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = otpVerificationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OtpVerificationContinuation otpVerificationContinuation = (OtpVerificationContinuation) create((UserResponse) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        otpVerificationContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        OtpVerificationContinuation otpVerificationContinuation = new OtpVerificationContinuation(this.viewModel, continuation2);
        // invokeSuspend reads its argument from this field, so create has to set it before the
        // body runs.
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
        // This is a compare-and-set loop. If another writer changes the flow between the read and
        // the set, compareAndSet fails and the flow is fetched and read again, so this write is
        // retried rather than lost.
        do {
            mutableStateFlow = this.viewModel.getMutableMessage();
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, userResponse.getData()));
        return Unit.INSTANCE;
    }
}
