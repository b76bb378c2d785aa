/*
 * Two shared composable lambdas, created once at class load. Each has a fixed key, is untracked,
 * and wraps SectionContentLambda constant 0 or 1.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {

    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-790266067, false, SectionContentLambda.SectionContentLambda_0);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1170276539, false, SectionContentLambda.SectionContentLambda_1);
}
