package com.renlaro.app.features.chatbot

/** The chat's messages as the chat screen lists them. */
class SendersMessages
