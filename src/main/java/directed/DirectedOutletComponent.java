/*
 * An empty interface that declares nothing, so implementing it adds no members.
 */
package directed;

public interface DirectedOutletComponent {
}
