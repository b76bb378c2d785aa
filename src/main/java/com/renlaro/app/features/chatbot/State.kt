package com.renlaro.app.features.chatbot

/** A value the chat screen is handed through the view model's live data. */
class State<out T>
