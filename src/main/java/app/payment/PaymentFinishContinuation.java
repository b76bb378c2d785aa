/*
 * Reacts to each UI event handed to it by closing the PaymentActivity when the event is a
 * FinishEvent and ignoring all others. The lambda never suspends, so a call to invoke finishes at
 * once with Unit.
 */
package app.payment;

import com.renlaro.app.features.payment.PaymentActivity;

import events.FinishEvent;
import events.UiEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PaymentFinishContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object event;
   public final PaymentActivity activity;

   public PaymentFinishContinuation(PaymentActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each call gets a fresh instance bound to the same activity, so one event never leaks into
      // another collection.
      PaymentFinishContinuation continuation = new PaymentFinishContinuation(this.activity, completion);
      continuation.event = value;
      return continuation;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The first argument must be a UiEvent or the cast throws ClassCastException.
      return ((PaymentFinishContinuation) this.create((UiEvent) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows any failure passed in, so a failed resumption never reaches the activity.
      ResultKt.throwOnFailure(result);
      if (this.event instanceof FinishEvent) {
         this.activity.finish();
      }

      return Unit.INSTANCE;
   }
}
