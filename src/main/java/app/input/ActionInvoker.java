/*
 * Function1 that forwards pointer input to a SurfaceHolder. Kind 0 reads the packed long field a
 * of a p1.b_2 value and passes it to onStart. Any other kind takes the position change of a
 * PointerInputChange, passes it to onDrag, then consumes the change.
 */
package app.input;

public final class ActionInvoker implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final SurfaceHolder owner;

   public ActionInvoker(SurfaceHolder owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      SurfaceHolder owner = this.owner;
      long offset;
      if (kind != 0) {
         androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange)value;
         offset = androidx.compose.ui.input.pointer.PointerEventKt.positionChange(change);
         owner.onDrag(offset);
         // The change is consumed only after onDrag has run.
         change.consume();
      } else {
         offset = ((p1.b_2)value).a;
         owner.onStart(offset);
      }

      return kotlin.Unit.INSTANCE;
   }
}
