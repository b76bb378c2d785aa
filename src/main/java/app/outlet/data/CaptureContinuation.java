/*
 * Carries the suspended state of WalletRemoteSource.verifyPaymentAccount, keeping the owner, a
 * Context and the latest result between resumptions.
 */
package app.outlet.data;

import android.content.Context;

import wallet.WalletRemoteSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CaptureContinuation extends ContinuationImpl {
   public WalletRemoteSource savedOwner;
   public Context context;
   public Object result;
   public int label;
   public final WalletRemoteSource owner;

   public CaptureContinuation(WalletRemoteSource owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit follows the Kotlin convention that marks a continuation as being
      // resumed when it re-enters its own suspend function.
      this.label |= Integer.MIN_VALUE;
      return this.owner.verifyPaymentAccount(0L, null, this);
   }
}
