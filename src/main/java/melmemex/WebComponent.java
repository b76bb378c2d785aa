/*
 * Empty interface; the cast target for the generated component when injecting WebActivity.
 */
package melmemex;

public interface WebComponent {
}
