package app.chatbot

import app.data.preferences.SessionPrefs
import com.google.ai.client.generativeai.GenerativeModel
import com.renlaro.app.core.data.model.response.User
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Entry point of the application component that the chat session reads its model and the signed-in user from.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface Logger2 {
    fun sessionPrefs(): SessionPrefs

    fun generativeModel(): GenerativeModel
}

internal val SessionPrefs.user: User?
    get() = SessionPrefs.getUser()
