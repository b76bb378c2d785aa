package app.payment;

import Ag.e_2;

import com.renlaro.app.features.payment.PaymentActivity;

import events.FinishEvent;
import events.UiEvent;

import ng.D_2;

import tg.i;

public final class PaymentFinishContinuation extends i implements e_2 {
   public Object event;
   public final PaymentActivity activity;

   public PaymentFinishContinuation(PaymentActivity activity, rg.e_2 completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final rg.e_2 create(Object value, rg.e_2 completion) {
      PaymentFinishContinuation continuation = new PaymentFinishContinuation(this.activity, completion);
      continuation.event = value;
      return continuation;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return ((PaymentFinishContinuation) this.create((UiEvent) first, (rg.e_2) second)).invokeSuspend(D_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      sg.a_2 suspended = sg.a_2.COROUTINE_SUSPENDED;
      l5.i.V(result);
      if (this.event instanceof FinishEvent) {
         this.activity.finish();
      }

      return D_2.a;
   }
}
