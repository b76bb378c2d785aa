package chatbot;

// Entry point of the application component (Hilt): the chat session's (app.chatbot.Logger2).
public interface ChatbotMarker extends app.chatbot.Logger2 {
}
