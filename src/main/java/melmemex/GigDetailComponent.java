/*
 * Empty interface; the cast target for the generated component when injecting GigDetailActivity.
 */
package melmemex;

public interface GigDetailComponent {
}
