/*
 * Declares an empty interface that carries no methods or state.
 */
package paymentsetting;

public interface PaymentSettingComponent {
}
