/*
 * Declares no members; implementing it adds no methods or state.
 */
package contracts;

public interface ComponentHolder {
}
