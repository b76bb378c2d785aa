package app.chatbot

import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Source
import com.renlaro.app.core.data.model.response.Skill
import com.renlaro.app.features.chatbot.ChatMessagesViewModel

private suspend fun ChatMessagesViewModel.initChat(source: Source) {
    val skill =
        savedStateHandle
            .get<Skill>("com.renlaro.app.extras.ELA_SKILL")
    val skillType = skill?.type

    val messages = loadMessagesUseCase.repository.loadMessages(source)
    messagesLiveData.value = messages

    if (listenerRegistration == null) {
        listenerRegistration =
            chatQueries.query.value
                .addSnapshotListener(
                    MetadataChanges.INCLUDE,
                    MessageListener(this, 0),
                )
    }
}
