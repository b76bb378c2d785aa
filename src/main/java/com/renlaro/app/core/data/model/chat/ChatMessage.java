package com.renlaro.app.core.data.model.chat;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Date;

/** One message of the chat, as stored in the "chats" collection; the snapshot it was read from is kept for paging. */
public class ChatMessage {
    private String id;
    private String prompt;
    private Long userId;
    private Date createdTime;
    private String type;
    private String response;
    private DocumentSnapshot documentSnapshot;
    private boolean waitingForServerResponse;

    public ChatMessage() {
    }

    public String getId() {
        return id;
    }

    public String getPrompt() {
        return prompt;
    }

    public Long getUserId() {
        return userId;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public String getType() {
        return type;
    }

    public String getResponse() {
        return response;
    }

    public DocumentSnapshot getDocumentSnapshot() {
        return documentSnapshot;
    }

    public void setDocumentSnapshot(DocumentSnapshot documentSnapshot) {
        this.documentSnapshot = documentSnapshot;
    }

    /** Whether the message is this client's new one, still waiting for its reply. */
    public boolean isWaitingForServerResponse() {
        return waitingForServerResponse;
    }

    public void setWaitingForServerResponse(boolean waitingForServerResponse) {
        this.waitingForServerResponse = waitingForServerResponse;
    }
}
