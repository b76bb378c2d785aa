/*
 * Declares an empty interface; implementing it adds no methods or behaviour.
 */
package payment;

public interface PaymentComponent {
}
