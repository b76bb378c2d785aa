package app.input;

// Reads back the state a StateSetterAction of the same state fills (kind 4: the anchor's layout coordinates).
public final class ReleaseAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final androidx.compose.runtime.MutableState state;

   public ReleaseAction(androidx.compose.runtime.MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      return this.state.getValue();
   }
}
