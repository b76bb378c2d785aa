/*
 * Measure policy that sizes its layout to the values f2.a_2.h and f2.a_2.g take from the packed
 * constraints. It passes og.v_2.a as the alignment-line argument and leaves placement to a
 * DispatchingLambda holding the measurables and this policy.
 */
package app.input;

import java.util.List;

public final class LayoutMeasurePolicy implements G1.O_2 {
   public final kotlin.jvm.functions.Function0 block;

   public LayoutMeasurePolicy(kotlin.jvm.functions.Function0 block) {
      this.block = block;
   }

   @Override
   public final androidx.compose.ui.layout.MeasureResult c(androidx.compose.ui.layout.MeasureScope scope, List measurables, long constraints) {
      int maxWidth = f2.a_2.h(constraints);
      int maxHeight = f2.a_2.g(constraints);
      DispatchingLambda placement = new DispatchingLambda(1, measurables, this);
      return scope.layout(maxWidth, maxHeight, og.v_2.a, placement);
   }
}
