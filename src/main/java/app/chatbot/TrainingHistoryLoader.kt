package app.chatbot

import com.google.ai.client.generativeai.type.Content

/**
 * The chat's default history (the assistant's training turns), put before the user's own context.
 * The training turns themselves aren't part of the sources, so the history starts empty.
 */
class TrainingHistoryLoader : ArrayList<Content>()
