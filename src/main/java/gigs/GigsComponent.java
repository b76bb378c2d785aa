/*
 * An empty interface that declares no methods, fields or supertypes.
 */
package gigs;

public interface GigsComponent {
}
