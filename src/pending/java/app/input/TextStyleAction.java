package app.input;

import java.util.Map;

public final class TextStyleAction implements Ag.e_2 {
   public final Map colorProducer;
   public final q1.q_2 density;
   public final int maxLines;
   public final int minLines;
   public final j1.q_2 fontFamily;
   public final T1.O_2 onLayout;
   public final int overflow;
   public final Ag.c_2 spans;
   public final boolean softWrap;
   public final T1.g_2 textStyle;
   public final int extraFlags;
   public final int flags;

   public TextStyleAction(T1.g_2 textStyle, j1.q_2 fontFamily, T1.O_2 onLayout, Ag.c_2 spans, int maxLines, boolean softWrap, int minLines, int overflow, Map colorProducer, q1.q_2 density, int flags, int extraFlags) {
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
      W0.s_2 composer = (W0.s_2)composerObject;
      ((Integer)changedObject).getClass();
      int changed = W0.b_2.C(this.flags | 1);
      int changedExtra = W0.b_2.C(this.extraFlags);
      Map producers = this.colorProducer;
      q1.q_2 producer = this.density;
      TextComposables.annotatedText(this.textStyle, this.fontFamily, this.onLayout, this.spans, this.maxLines, this.softWrap, this.minLines, this.overflow, producers, producer, composer, changed, changedExtra);
      return ng.D_2.a;
   }
}
