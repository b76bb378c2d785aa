/*
 * Holds the suspended state of j1_2.h0, keeping the owner, a Context and the latest result between
 * resumptions.
 */
package app.outlet.data;

import android.content.Context;

import io.sentry.j1_2;

import tg.c_2;

public final class CloseContinuation extends c_2 {
   public j1_2 savedOwner;
   public Context context;
   public Object result;
   public int label;
   public final j1_2 owner;

   public CloseContinuation(j1_2 owner, c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label is set before control re-enters h0 with this object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.h0(null, this);
   }
}
