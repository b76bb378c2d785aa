/*
 * Holds the suspended state of OutletClient.request, keeping a name and the latest result.
 */
package app.outlet.data;

import tg.c_2;

public final class NamedContinuation extends c_2 {
   public String name;
   public Object result;
   public int label;
   public final OutletClient owner;

   public NamedContinuation(OutletClient owner, c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label is set before control re-enters request with this object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.request(null, null, this);
   }
}
