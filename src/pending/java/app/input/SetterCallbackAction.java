package app.input;

public final class SetterCallbackAction implements Ag.c_2 {
   public final Ag.c_2 callback;
   public final int kind;
   public final ValueBinding holder;

   public SetterCallbackAction(ValueBinding holder, Ag.c_2 callback, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            T1.L_2 layoutResult = (T1.L_2)value;
            ValueBinding holder = this.holder;
            if (holder != null) {
               holder.layoutResultState.setValue(layoutResult);
            }

            Ag.c_2 callback = this.callback;
            if (callback != null) {
               callback.invoke(layoutResult);
            }

            return ng.D_2.a;
         }
         default: {
            W0.I_2 scope = (W0.I_2)value;
            ValueBinding holder = this.holder;
            h1.q_2 callbacks = holder.layoutCallbacks;
            Ag.c_2 callback = this.callback;
            callbacks.add(callback);
            return new ContextCallbackRegistration(1, holder, callback);
         }
      }
   }
}
