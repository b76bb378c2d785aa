/*
 * Loads the chat's messages from the given Firestore source into messagesLiveData. It then
 * attaches one snapshot listener to the messages collection, which sends later changes to
 * MessageListener in its ChatMessagesViewModel mode.
 */
package app.chatbot

import app.chat.ChatRepository
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Source
import com.renlaro.app.core.data.model.response.Skill
import com.renlaro.app.features.chatbot.ChatMessagesViewModel

private suspend fun ChatMessagesViewModel.initChat(source: Source) {
    val skill =
        savedStateHandle
            .get<Skill>("com.renlaro.app.extras.ELA_SKILL")
    val skillType = skill?.type

    val messages = (searchOutletUseCase.repository as ChatRepository).loadMessages(source)
    messagesLiveData.setValue(messages)

    // The null guard means repeated init calls attach only one listener, so each change is
    // delivered once; INCLUDE also fires on metadata-only changes such as pending-write state.
    if (listenerRegistration == null) {
        listenerRegistration =
            (searchOutletUseCase.repository as ChatRepository).messagesCollection
                .addSnapshotListener(
                    MetadataChanges.INCLUDE,
                    MessageListener(this, 0),
                )
    }
}
