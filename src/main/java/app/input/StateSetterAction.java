/*
 * Function1 that writes to, or calls through, a single MutableState, with kind choosing the type
 * of the incoming value.
 */
package app.input;

import java.util.List;

public final class StateSetterAction implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final androidx.compose.runtime.MutableState state;

   public StateSetterAction(androidx.compose.runtime.MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            N0.g_2 selection = (N0.g_2)value;
            androidx.compose.ui.text.AnnotatedString chosen;
            // When the flag c is set the b text is stored, otherwise the a text.
            if (selection.c) {
               chosen = selection.b;
            } else {
               chosen = selection.a;
            }

            this.state.setValue(chosen);
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            List list = (List)value;
            androidx.compose.runtime.MutableState state = this.state;
            // A null state makes this kind do nothing; every other kind uses state without a null
            // check.
            if (state != null) {
               state.setValue(list);
            }

            return kotlin.Unit.INSTANCE;
         }
         case 2: {
            p1.b_2 offset = (p1.b_2)value;
            ((kotlin.jvm.functions.Function1)this.state.getValue()).invoke(offset);
            return kotlin.Unit.INSTANCE;
         }
         case 3: {
            // Kinds 3, 4 and 5 behave the same: the coordinates are stored unchanged.
            androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates)value;
            this.state.setValue(coordinates);
            return kotlin.Unit.INSTANCE;
         }
         case 4: {
            androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates)value;
            this.state.setValue(coordinates);
            return kotlin.Unit.INSTANCE;
         }
         case 5: {
            androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates)value;
            this.state.setValue(coordinates);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            Float number = (Float)value;
            // The cast accepts null, but getClass throws NullPointerException on it before the
            // mapper stored in state is called. The mapper's result must be a Number, and its
            // float value is returned.
            number.getClass();
            Object mapped = ((kotlin.jvm.functions.Function1)this.state.getValue()).invoke(number);
            return ((Number)mapped).floatValue();
         }
      }
   }
}
