/*
 * Declares no members, so implementing it adds no methods or state.
 */
package deleteprofile;

public interface DeleteAccountComponent {
}
