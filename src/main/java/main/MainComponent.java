/*
 * Declares an empty public interface with no methods or constants.
 */
package main;

public interface MainComponent {
}
