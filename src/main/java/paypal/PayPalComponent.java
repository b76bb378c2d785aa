/*
 * Declares an empty interface; it requires nothing of its implementers.
 */
package paypal;

public interface PayPalComponent {
}
