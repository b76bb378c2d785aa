/*
 * Declares an empty public interface with no methods or constants.
 */
package melmemex;

public interface ActivityEntryPoint {
}
