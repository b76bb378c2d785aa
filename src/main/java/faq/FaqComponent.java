/*
 * Declares no members; implementing it adds no methods or state.
 */
package faq;

public interface FaqComponent {
}
