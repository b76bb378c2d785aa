package app.input;

import java.util.List;

public final class StateSetterAction implements Ag.c_2 {
   public final int kind;
   public final W0.a0_2 state;

   public StateSetterAction(W0.a0_2 state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            N0.g_2 selection = (N0.g_2)value;
            T1.g_2 chosen;
            if (selection.c) {
               chosen = selection.b;
            } else {
               chosen = selection.a;
            }

            this.state.setValue(chosen);
            return ng.D_2.a;
         }
         case 1: {
            List list = (List)value;
            W0.a0_2 state = this.state;
            if (state != null) {
               state.setValue(list);
            }

            return ng.D_2.a;
         }
         case 2: {
            p1.b_2 offset = (p1.b_2)value;
            ((Ag.c_2)this.state.getValue()).invoke(offset);
            return ng.D_2.a;
         }
         case 3: {
            G1.x_2 coordinates = (G1.x_2)value;
            this.state.setValue(coordinates);
            return ng.D_2.a;
         }
         case 4: {
            G1.x_2 coordinates = (G1.x_2)value;
            this.state.setValue(coordinates);
            return ng.D_2.a;
         }
         case 5: {
            G1.x_2 coordinates = (G1.x_2)value;
            this.state.setValue(coordinates);
            return ng.D_2.a;
         }
         default: {
            Float number = (Float)value;
            number.getClass();
            Object mapped = ((Ag.c_2)this.state.getValue()).invoke(number);
            return ((Number)mapped).floatValue();
         }
      }
   }
}
