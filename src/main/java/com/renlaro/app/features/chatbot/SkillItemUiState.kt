package com.renlaro.app.features.chatbot

/** One Ela skill as the chat screen shows it: its name, icon, colour and type. */
data class SkillItemUiState(
    val skill: String,
    val icon: String?,
    val color: String?,
    val type: String,
)
