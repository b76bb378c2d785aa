/*
 * Declares an empty interface with no methods or fields.
 */
package profile;

public interface ProfileComponent {
}
