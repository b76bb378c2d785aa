/*
 * An empty interface that declares no members of its own.
 */
package authentication;

public interface AuthenticationComponent {
}
