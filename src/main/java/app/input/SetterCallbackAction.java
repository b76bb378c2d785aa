/*
 * Function1 with two modes chosen by kind. Kind 0 receives a TextLayoutResult, stores it in the
 * holder's layoutResultState when there is a holder, then passes it to the callback when there is
 * one, so either may be null. Any other kind requires a holder: it adds the callback to
 * holder.layoutCallbacks and returns a ContextCallbackRegistration built from the holder and
 * callback.
 */
package app.input;

public final class SetterCallbackAction implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function1 callback;
   public final int kind;
   public final ValueBinding holder;

   public SetterCallbackAction(ValueBinding holder, kotlin.jvm.functions.Function1 callback, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            androidx.compose.ui.text.TextLayoutResult layoutResult = (androidx.compose.ui.text.TextLayoutResult)value;
            ValueBinding holder = this.holder;
            if (holder != null) {
               // The state is written before the callback runs, so the callback already sees the
               // new result in the holder.
               holder.layoutResultState.setValue(layoutResult);
            }

            kotlin.jvm.functions.Function1 callback = this.callback;
            if (callback != null) {
               callback.invoke(layoutResult);
            }

            return kotlin.Unit.INSTANCE;
         }
         default: {
            androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope)value;
            ValueBinding holder = this.holder;
            androidx.compose.runtime.snapshots.SnapshotStateList callbacks = holder.layoutCallbacks;
            kotlin.jvm.functions.Function1 callback = this.callback;
            // The list does not filter duplicates, so adding the same callback twice stores it
            // twice.
            callbacks.add(callback);
            return new ContextCallbackRegistration(1, holder, callback);
         }
      }
   }
}
