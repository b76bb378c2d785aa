package com.renlaro.app.features.chatbot

/** The end of an outlet search the chat started. */
class SearchCompleted
