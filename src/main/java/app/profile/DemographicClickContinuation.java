/*
 * Wires the AddPersonalDetailFragment up as the single click listener for its ten interactive
 * views. The work runs as a suspend lambda but never suspends, so it completes during its first
 * invokeSuspend and returns Unit.
 */
package app.profile;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DemographicClickContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AddPersonalDetailFragment owner;

   public DemographicClickContinuation(AddPersonalDetailFragment owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The CoroutineScope value is dropped; the body only needs the fragment.
      return new DemographicClickContinuation(this.owner, completion);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return ((DemographicClickContinuation) this.create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);

      // Every view gets the same listener, so the fragment must implement View.OnClickListener and
      // tell the views apart itself. Running this again simply replaces each listener with the
      // same one.
      AddPersonalDetailFragment owner = this.owner;
      owner.getBinding().btnSubmit.setOnClickListener(owner);
      owner.getBinding().btnSkip.setOnClickListener(owner);
      owner.getBinding().etDate.setOnClickListener(owner);
      owner.getBinding().etReligion.setOnClickListener(owner);
      owner.getBinding().etMarital.setOnClickListener(owner);
      owner.getBinding().etDisplayCurrency.setOnClickListener(owner);
      owner.getBinding().etOccupational.setOnClickListener(owner);
      owner.getBinding().etMonthly.setOnClickListener(owner);
      owner.getBinding().profileImage.setOnClickListener(owner);
      owner.getBinding().editProfile.setOnClickListener(owner);
      return Unit.INSTANCE;
   }
}
