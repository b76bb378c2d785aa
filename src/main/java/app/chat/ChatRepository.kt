/*
 * Stores a chat's messages in a Firestore collection and forwards the IconReadyCallback getters to
 * a wrapped data source, falling back to fixed defaults when the source is not one. The
 * SessionPrefs constructor sets the user id and a lazy handle on the "chats" collection, and every
 * message method unwraps that handle. addMessage writes a prompt and returns its document id, and
 * saveResponse later fills in that same document. Reads go newest first by createdTime, 100 per
 * page.
 */
package app.chat

import capture.CaptureTags
import capture.IconReadyCallback
import capture.Source
import capture.Status
import capture.SyncState

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.renlaro.app.core.data.model.chat.ChatMessage

import kotlinx.coroutines.tasks.await

import pool.ItemPool

import app.data.preferences.SessionPrefs

/**
 * Chat repository that manages chat messages stored in Firestore.
 */
class ChatRepository : IconReadyCallback {
    private var dataSource: Any? = null
    /**
     * Written into each new message as userId. It stays 0 when no stored user has an id, and
     * getTimestamp falls back to it, throwing only when it is -1.
     */
    private var currentUserId: Long = 0L
    override fun getScope(): CaptureTags = scope as CaptureTags
    /**
     * Holds either a CaptureTags for getScope or a Lazy that yields the messages
     * CollectionReference for the Firestore methods, and each use casts it to the kind it needs.
     */
    private val scope: Any?

    override fun getTimestamp(): Long = (dataSource as? IconReadyCallback)?.getTimestamp() ?: if (currentUserId != -1L) currentUserId
    else throw IllegalStateException("No timestamp is available.")

    suspend fun addMessage(prompt: String?, type: String?): String {
        // document() with no path picks a new id locally, so the id is known before the write and
        // is the value returned.
        val messageReference = ((scope as Lazy<*>).value as CollectionReference)
            .document()
        val map = mapOf(
            "id" to messageReference.id,
            "prompt" to prompt,
            "userId" to currentUserId,
            "createdTime" to FieldValue.serverTimestamp(),
            "type" to (type ?: "contoso")
        )
        // await suspends until the write completes and rethrows its failure, so the id is returned
        // only after a successful set.
        messageReference.set(map).await()
        return messageReference.id
    }


    // Stores the assistant's reply (or the error text and its details) on the message [id].
    suspend fun saveResponse(id: String, response: String?, error: String?) {
        ((scope as Lazy<*>).value as CollectionReference).document(id)
            .update(mapOf("response" to response, "error" to error)).await()
    }

    /** The Ela skills of the Remote Config skills document (none when it does not parse). */
    fun getSkills(): List<com.renlaro.app.core.data.model.response.Skill> = runCatching {
        kotlinx.serialization.json.Json { ignoreUnknownKeys = true }.decodeFromString(
            com.renlaro.app.features.ela.ElaSkillsWrapper.serializer(),
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getString("ela_skills"),
        ).skills.orEmpty()
    }.getOrDefault(emptyList())

    /** The chat's messages, newest first: the query that the chat's snapshot listener watches. */
    val messagesCollection: Query
        get() = ((scope as Lazy<*>).value as CollectionReference).orderBy("createdTime", Query.Direction.DESCENDING)

    /** The newest page of the chat's messages, read from [source]. */
    suspend fun loadMessages(source: com.google.firebase.firestore.Source): List<ChatMessage> =
        messagesCollection.limit(100L).get(source).await().map { it.toObject(ChatMessage::class.java).apply { setDocumentSnapshot(it) } }

    /**
     * Pages by cursor. Given a snapshot whose createdTime is T, it returns up to 100 messages
     * created strictly before T, newest first. A null snapshot, or one without createdTime, yields
     * the newest page instead, read from the default source.
     */
    suspend fun loadMessages(id: DocumentSnapshot?): List<ChatMessage> {
        // Create a query against the collection.
        var query = ((scope as Lazy<*>).value as CollectionReference)
            .orderBy("createdTime", Query.Direction.DESCENDING)
        if (id != null) {
            // Continue after the given snapshot's creation time
            val createdTime = id.getTimestamp("createdTime")
            if (createdTime != null) {
                query = query.startAfter(createdTime)
            }
        }
        return query.limit(100L).get().await().map {
            val message = it.toObject(ChatMessage::class.java)
            message.setDocumentSnapshot(it)
            message
        }
    }


    /**
     * This getter and the three below delegate when dataSource is an IconReadyCallback and
     * otherwise return UNKNOWN, or priority 1.
     */
    override fun getSyncState(): SyncState {
        return (dataSource as? IconReadyCallback)?.getSyncState() ?: SyncState.UNKNOWN
    }

    override fun getPriority(): Int {
        return (dataSource as? IconReadyCallback)?.getPriority() ?: 1
    }

    override fun getStatus(): Status {
        return (dataSource as? IconReadyCallback)?.getStatus() ?: Status.UNKNOWN
    }

    override fun getSource(): Source {
        return (dataSource as? IconReadyCallback)?.getSource() ?: Source.UNKNOWN
    }

    /**
     * Variant 3 sets only scope, so every getter returns its default. Any other variant gives
     * dataSource and scope separate SampleTracker instances.
     */
    constructor(variant: Int) {
        when (variant) {
            3 -> scope = ItemPool(0)
            else -> {
                val strategy = FitStrategy.Lsq2
                dataSource = SampleTracker()
                scope = SampleTracker()
            }
        }
    }

    constructor(
        customers: IconReadyCallback?,
        scope: CaptureTags?,
        currentUserId: Long,
    ) {
        this.dataSource = customers
        this.scope = scope
        this.currentUserId = currentUserId
    }

    constructor(appPreference: SessionPrefs) {
        SessionPrefs.getUser()?.id?.let { id ->
            currentUserId =
                id.toLong()
        }
        dataSource = FirebaseFirestore.getInstance()
        // The collection is looked up on first use, after dataSource has been assigned above.
        scope = lazy {
            (dataSource as FirebaseFirestore).collection("chats")
        }
    }
}
