package com.renlaro.app.features.chatbot

/** One outlet that the chat suggests, as the chat screen shows it. */
class SuggestedOutletItemUiState
