/*
 * No-argument callback that calls owner.onStop when kind is 0 and owner.onCancel for every other
 * kind, returning Unit in both cases.
 */
package app.input;

public final class CallbackAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final SurfaceHolder owner;

   public CallbackAction(SurfaceHolder owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.owner.onStop();
            break;
         default:
            this.owner.onCancel();
      }

      return kotlin.Unit.INSTANCE;
   }
}
