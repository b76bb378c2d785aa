/*
 * Declares an empty interface with no methods, constants or nested types.
 */
package signin;

public interface SignInComponent {
}
