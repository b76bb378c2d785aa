/*
 * Holds the suspended state of AddPersonalDetailFragment.translateOptions, with slots for two
 * collections, an iterator and a list besides the result.
 */
package app.profile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DemographicFieldsContinuation extends ContinuationImpl {
   public AddPersonalDetailFragment savedOwner;
   public Collection source;
   public Iterator iterator;
   public ArrayList items;
   public Collection destination;
   public Object result;
   public int label;
   public final AddPersonalDetailFragment owner;

   public DemographicFieldsContinuation(AddPersonalDetailFragment owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags this object as a resumed continuation when it is passed back into
      // translateOptions.
      this.label |= Integer.MIN_VALUE;
      return this.owner.translateOptions(null, null, this);
   }
}
