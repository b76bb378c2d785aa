/*
 * An empty interface with no members, so implementing it asks nothing of a class.
 */
package activation;

public interface ActivationComponent {
}
