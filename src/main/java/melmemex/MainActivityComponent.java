/*
 * Empty interface; the cast target for the generated component when injecting MainActivity.
 */
package melmemex;

public interface MainActivityComponent {
}
