/*
 * Declares an empty public interface with no methods or constants.
 */
package outletgig;

public interface OutletGigComponent {
}
