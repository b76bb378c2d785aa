package com.renlaro.app.features.chatbot

import android.net.Uri
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chatbot.MessageInput
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renlaro.app.FromStart
import com.renlaro.app.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Job: Ela's tab lists the skills from Remote Config; a skill opens the chat (OPEN_CHAT_BOT), where a sent message
// gets Ela's reply (the Gemini stand-in's), stored in the chat history and shown with its markdown; it is there again
// when the chat is opened anew.
@RunWith(RobolectricTestRunner::class)
class ElaChatTest {

    @Test
    fun aSkillOpensTheChatWhereAMessageGetsElasReply() {
        // Remote Config is set before the app starts, so Ela's tab lists exactly this one skill.
        FirebaseRemoteConfig.getInstance().setRemoteValue(
            "ela_skills",
            """{"skills":[{"skill":"Wallet help","icon":null,"isEnabled":true,"type":"wallet","promptTemplates":[{"prompt":"How do I withdraw?"}]}]}""",
        )
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val s = FromStart().start()
        try {
            s.logIn()
            s.click("Ela")
            s.click("Wallet help")
            val chat = s.next("com.renlaro.app.actions.OPEN_CHAT_BOT")
            s.open(chat)
            val input = s.activity.findViewById<MessageInput>(R.id.message_input)!!
            input.inputEditText.setText("When is my payout?")
            input.sendButton.performClick()
            // The reply quotes the message after "You asked:" and must start with the message
            // itself.
            val reply = { s.texts().firstOrNull { "You asked: When is my payout?" in it } }
            assertTrue(s.texts().toString(), s.waitFor { reply() != null })
            assertTrue(reply()!!.startsWith("When is my payout?"))
            val shown = messageViews(s).first { "You asked" in it.text }.text as Spanned
            // A StyleSpan on the shown text means the markdown was rendered, not shown raw.
            assertTrue(shown.getSpans(0, shown.length, StyleSpan::class.java).isNotEmpty()) // the reply's **bold**

            // The same intent opens a new chat screen; the reply must come back from the stored
            // history.
            s.open(chat)
            assertTrue(s.texts().toString(), s.waitFor { s.texts().any { "You asked: When is my payout?" in it } })
        } finally {
            s.stop()
        }
    }

    private fun messageViews(s: FromStart): List<TextView> {
        val list = s.activity.findViewById<RecyclerView>(R.id.messages_rv)!!
        // Only direct children that are TextViews count, and the list holds views only for the
        // rows laid out.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it) as? TextView }
    }
}
