/*
 * Three shared ComposableLambda instances built at class load, each from a fixed key, one
 * OptionItem constant and false.
 */
package app.ui.compose;

import app.collections.ComposableLambda;

public abstract class ListComposables {
    public static final ComposableLambda firstLambda = new ComposableLambda(-1444597057, OptionItem.FIRST, false);
    public static final ComposableLambda secondLambda = new ComposableLambda(-2047246652, OptionItem.SECOND, false);
    public static final ComposableLambda thirdLambda = new ComposableLambda(-2039871333, OptionItem.THIRD, false);
}
