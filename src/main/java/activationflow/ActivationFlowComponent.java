/*
 * An empty interface with no members, so implementing it asks nothing of a class.
 */
package activationflow;

public interface ActivationFlowComponent {
}
