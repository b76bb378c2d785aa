/*
 * Declares no members, so implementing it adds no methods or state.
 */
package contracts;

public interface ComponentEntry {
}
