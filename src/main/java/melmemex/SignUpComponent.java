/*
 * Empty interface; the cast target for the generated component when injecting SignUpActivity.
 */
package melmemex;

public interface SignUpComponent {
}
