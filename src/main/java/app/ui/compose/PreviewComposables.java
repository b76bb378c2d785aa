/*
 * Holds one shared, untracked composable lambda with a fixed key around SectionContentLambda_2,
 * created at class load.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewComposables {
    public static final ComposableLambda tertiaryLambda = ComposableLambdaKt.composableLambdaInstance(-529567235, false, SectionContentLambda.SectionContentLambda_2);
}
