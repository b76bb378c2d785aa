package app.input;

public final class ActionInvoker implements Ag.c_2 {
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
         C1.s_2 change = (C1.s_2)value;
         offset = C1.r_2.i(change, false);
         owner.onDrag(offset);
         change.a();
      } else {
         offset = ((p1.b_2)value).a;
         owner.onStart(offset);
      }

      return ng.D_2.a;
   }
}
