/*
 * An empty interface: it declares no methods, fields or supertypes.
 */
package gig;

public interface GigComponent {
}
