/*
 * Empty interface; the cast target for the generated component when injecting
 * TaskSubmittedActivity.
 */
package melmemex;

public interface TaskSubmittedComponent {
}
