/*
 * Holds two Compose lambda singletons, one built from the content lambda and one from the preview
 * lambda, each created once when the class loads.
 */
package app.payment;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PaymentStates {
   public static final ComposableLambda primaryKey = ComposableLambdaKt.composableLambdaInstance(-1677523653, false, ComposeLambda.Companion.getContentLambda());
   public static final ComposableLambda secondaryKey = ComposableLambdaKt.composableLambdaInstance(-1285878066, false, ComposeLambda.Companion.getPreviewLambda());
}
