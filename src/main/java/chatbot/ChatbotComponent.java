/*
 * An empty interface that declares no methods or constants.
 */
package chatbot;

public interface ChatbotComponent {
}
