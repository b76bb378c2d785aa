package app.ui.compose;

import app.collections.ComposableLambda;

public abstract class PreviewComposables {
    public static final ComposableLambda tertiaryLambda = new ComposableLambda(
            -529567235, SectionContentLambda.THIRD, false
   );
}
