/*
 * Hosts a chat with a named skill. It reads the skill type and an optional opening question from
 * the intent, asks ChatViewModel to resolve the skill, and shows ElaChatFragment once the skill
 * arrives. Text typed into the input is forwarded to SkillListViewModel together with the current
 * skill.
 */
package com.renlaro.app.features.chatbot

import android.os.Bundle
import androidx.activity.viewModels
import app.chatbot.ElaChatFragment
import com.renlaro.app.R
import com.renlaro.app.features.chatbot.databinding.ActivityChatBinding
import com.renlaro.app.features.chatbot.skills.SkillListViewModel
import app.ui.common.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import delegate.ActivityViewBindingDelegate
import utils.EditTextUtils as StatusBarUtils

@AndroidEntryPoint
class ChatActivity : BaseActivity() {
    private val binding by ActivityViewBindingDelegate(ActivityChatBinding::class.java, this)
    private val viewModel by viewModels<ChatViewModel>()
    private val skillListViewModel by viewModels<SkillListViewModel>()
    /**
     * Used as the skill type whenever the intent carries none.
     */
    private var elaSkillType: String = "renlaro"
    /**
     * Set in onCreate before anything reads it; it becomes an empty string when the intent has no
     * question.
     */
    private lateinit var elaQuestion: String
    private val sentryHub = io.sentry.Sentry.getCurrentHub()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, 2131035094, true)
        elaSkillType = intent.getStringExtra("com.renlaro.app.extras.ELA_SKILL_TYPE") ?: "renlaro"
        elaQuestion = intent.getStringExtra("com.renlaro.app.extras.ELA_QUESTION") ?: ""
        viewModel.getSkillByName(elaSkillType)
        // Input sent before the skill has loaded is dropped, because skill.value is still null
        // then.
        binding.messageInput.setInputListener {
            viewModel.skill.value?.getContent()?.let { skill -> skillListViewModel.selectSkill(skill, it.toString()) }
            true
        }
        observeViewModelEvents()
    }

    override fun onResume() {
        super.onResume()
        // A Sentry session starts on every resume, not only on the first.
        sentryHub.startSession()
    }

    private fun observeViewModelEvents() {
        viewModel.skill.observe(this) {
            // Replaces the main container with a new fragment whenever the event yields a skill;
            // the title comes straight from the intent and may be null.
            it.getContentIfNotHandled()?.let { skill ->
                supportFragmentManager.beginTransaction()
                    .replace(R.id.mainContainer, ElaChatFragment.newInstance(skill, intent.getStringExtra("com.renlaro.app.extras.ELA_TITLE"), elaQuestion))
                    .commit()
            }
        }
    }
}
