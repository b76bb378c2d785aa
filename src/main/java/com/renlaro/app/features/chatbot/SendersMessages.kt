package com.renlaro.app.features.chatbot

import com.renlaro.app.core.data.model.chat.ChatMessage

/** The chat's messages as the chat screen lists them, newest first. */
typealias SendersMessages = List<ChatMessage>
