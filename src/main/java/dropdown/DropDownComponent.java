/*
 * Declares no members, so implementing it adds no methods or state.
 */
package dropdown;

public interface DropDownComponent {
}
