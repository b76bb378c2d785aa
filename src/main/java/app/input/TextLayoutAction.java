/*
 * Function2 that repeats one call of TextComposables.text with arguments captured at construction,
 * given a Composer. The field names do not match their types: fontFamily holds a Modifier, density
 * a TextStyle, and fontWeight the changed-flags value. Go by type when changing them. The incoming
 * Integer is only null-checked, and the captured flags field goes through as the last argument.
 */
package app.input;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextLayoutAction implements Function2 {
   public final ColorProducer colorProducer;
   public final TextStyle density;
   public final int maxLines;
   public final int minLines;
   public final Modifier fontFamily;
   public final Function1 onLayout;
   public final String text;
   public final int overflow;
   public final int flags;
   public final int fontWeight;
   public final boolean softWrap;

   public TextLayoutAction(String text, Modifier fontFamily, TextStyle density, Function1 onLayout, int maxLines, boolean softWrap, int minLines, int overflow, ColorProducer colorProducer, int fontWeight, int flags) {
      this.text = text;
      this.fontFamily = fontFamily;
      this.density = density;
      this.onLayout = onLayout;
      this.maxLines = maxLines;
      this.softWrap = softWrap;
      this.minLines = minLines;
      this.overflow = overflow;
      this.colorProducer = colorProducer;
      this.fontWeight = fontWeight;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      ((Integer)changedObject).getClass();
      // Bit 0 of the captured value is always set before W0.b_2.C, for example 6 becomes 7; the
      // Integer received by invoke never affects it.
      int changed = W0.b_2.C(this.fontWeight | 1);
      ColorProducer producer = this.colorProducer;
      int defaults = this.flags;
      TextComposables.text(this.text, this.fontFamily, this.density, this.onLayout, this.maxLines, this.softWrap, this.minLines, this.overflow, producer, composer, changed, defaults);
      return Unit.INSTANCE;
   }
}
