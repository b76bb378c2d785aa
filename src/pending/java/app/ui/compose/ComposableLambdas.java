package app.ui.compose;

import app.collections.ComposableLambda;

public abstract class ComposableLambdas {

    public static final ComposableLambda firstLambda = new ComposableLambda(-790266067, SectionContentLambda.FIRST, false);
    public static final ComposableLambda secondLambda = new ComposableLambda(-1170276539, SectionContentLambda.SECOND, false);
}
