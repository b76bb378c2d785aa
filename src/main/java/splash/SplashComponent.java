/*
 * Declares an empty interface; it has no methods or constants.
 */
package splash;

public interface SplashComponent {
}
