package app.profile;

import Ag.e_2;

import Lg.B_2;

import ng.D_2;

import tg.i;

public final class DemographicClickContinuation extends i implements e_2 {
   public final AddPersonalDetailFragment owner;

   public DemographicClickContinuation(AddPersonalDetailFragment owner, rg.e_2 completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final rg.e_2 create(Object value, rg.e_2 completion) {
      return new DemographicClickContinuation(this.owner, completion);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return ((DemographicClickContinuation) this.create((B_2) first, (rg.e_2) second)).invokeSuspend(D_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      sg.a_2 suspended = sg.a_2.COROUTINE_SUSPENDED;
      l5.i.V(result);

      Gg.p_2[] properties = AddPersonalDetailFragment.delegatedProperties;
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
      return D_2.a;
   }
}
