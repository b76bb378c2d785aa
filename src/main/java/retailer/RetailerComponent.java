/*
 * Declares an empty interface with nothing for implementers to provide.
 */
package retailer;

public interface RetailerComponent {
}
