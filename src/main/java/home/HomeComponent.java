/*
 * An empty interface with no methods, fields or supertypes declared.
 */
package home;

public interface HomeComponent {
}
