package app.profile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import tg.c_2;

public final class DemographicFieldsContinuation extends c_2 {
   public AddPersonalDetailFragment savedOwner;
   public Collection source;
   public Iterator iterator;
   public ArrayList items;
   public Collection destination;
   public Object result;
   public int label;
   public final AddPersonalDetailFragment owner;

   public DemographicFieldsContinuation(AddPersonalDetailFragment owner, c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return AddPersonalDetailFragment.translateOptions(this.owner, null, null, this);
   }
}
