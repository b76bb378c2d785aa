package app.input;

public final class TextLayoutAction implements Ag.e_2 {
   public final q1.q_2 colorProducer;
   public final T1.O_2 density;
   public final int maxLines;
   public final int minLines;
   public final j1.q_2 fontFamily;
   public final Ag.c_2 onLayout;
   public final String text;
   public final int overflow;
   public final int flags;
   public final int fontWeight;
   public final boolean softWrap;

   public TextLayoutAction(String text, j1.q_2 fontFamily, T1.O_2 density, Ag.c_2 onLayout, int maxLines, boolean softWrap, int minLines, int overflow, q1.q_2 colorProducer, int fontWeight, int flags) {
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
      W0.s_2 composer = (W0.s_2)composerObject;
      ((Integer)changedObject).getClass();
      int changed = W0.b_2.C(this.fontWeight | 1);
      q1.q_2 producer = this.colorProducer;
      int defaults = this.flags;
      TextComposables.text(this.text, this.fontFamily, this.density, this.onLayout, this.maxLines, this.softWrap, this.minLines, this.overflow, producer, composer, changed, defaults);
      return ng.D_2.a;
   }
}
