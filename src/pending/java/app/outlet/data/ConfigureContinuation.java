/*
 * Holds the suspended state of OutletClient.configure, keeping the owner, four string slots and
 * the latest result between resumptions.
 */
package app.outlet.data;

import tg.c_2;

public final class ConfigureContinuation extends c_2 {
   public int label;
   public OutletClient savedOwner;
   public String first;
   public String second;
   public String third;
   public String fourth;
   public Object result;
   public final OutletClient owner;

   public ConfigureContinuation(OutletClient owner, c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label is set before control re-enters configure with this object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.configure(null, null, null, this);
   }
}
