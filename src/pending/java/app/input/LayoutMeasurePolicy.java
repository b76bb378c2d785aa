package app.input;

import java.util.List;

public final class LayoutMeasurePolicy implements G1.O_2 {
   public final Ag.a_2 block;

   public LayoutMeasurePolicy(Ag.a_2 block) {
      this.block = block;
   }

   @Override
   public final G1.P_2 c(G1.Q_2 scope, List measurables, long constraints) {
      int maxWidth = f2.a_2.h(constraints);
      int maxHeight = f2.a_2.g(constraints);
      DispatchingLambda placement = new DispatchingLambda(1, measurables, this);
      return scope.j(maxWidth, maxHeight, og.v_2.a, placement);
   }
}
