/*
 * An empty interface declaring no methods, fields or supertypes.
 */
package homescreen;

public interface HomeScreenComponent {
}
