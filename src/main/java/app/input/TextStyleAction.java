/*
 * Function2 that repeats one call of TextComposables.annotatedText with arguments captured at
 * construction, given a Composer. The field names do not match their contents: textStyle holds the
 * AnnotatedString, fontFamily a Modifier, onLayout the TextStyle, spans a Function1, colorProducer
 * a Map, and density the ColorProducer. Go by type when changing them. The Integer passed to
 * invoke is only null-checked.
 */
package app.input;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class TextStyleAction implements Function2 {
   public final Map colorProducer;
   public final ColorProducer density;
   public final int maxLines;
   public final int minLines;
   public final Modifier fontFamily;
   public final TextStyle onLayout;
   public final int overflow;
   public final Function1 spans;
   public final boolean softWrap;
   public final AnnotatedString textStyle;
   public final int extraFlags;
   public final int flags;

   public TextStyleAction(AnnotatedString textStyle, Modifier fontFamily, TextStyle onLayout, Function1 spans, int maxLines, boolean softWrap, int minLines, int overflow, Map colorProducer, ColorProducer density, int flags, int extraFlags) {
      this.textStyle = textStyle;
      this.fontFamily = fontFamily;
      this.onLayout = onLayout;
      this.spans = spans;
      this.maxLines = maxLines;
      this.softWrap = softWrap;
      this.minLines = minLines;
      this.overflow = overflow;
      this.colorProducer = colorProducer;
      this.density = density;
      this.flags = flags;
      this.extraFlags = extraFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      ((Integer)changedObject).getClass();
      // Only the first flag word gets bit 0 set, for example 4 becomes 5. extraFlags goes through
      // W0.b_2.C unchanged.
      int changed = W0.b_2.C(this.flags | 1);
      int changedExtra = W0.b_2.C(this.extraFlags);
      Map producers = this.colorProducer;
      ColorProducer producer = this.density;
      TextComposables.annotatedText(this.textStyle, this.fontFamily, this.onLayout, this.spans, this.maxLines, this.softWrap, this.minLines, this.overflow, producers, producer, composer, changed, changedExtra);
      return Unit.INSTANCE;
   }
}
