package com.renlaro.app.features.chatbot

import android.os.Bundle
import androidx.activity.viewModels
import com.renlaro.app.features.chatbot.databinding.ActivityChatBinding
import com.renlaro.app.features.chatbot.skills.SkillListViewModel
import common.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import delegate.ActivityViewBindingDelegate
import statusbar.StatusBarUtils

@AndroidEntryPoint
class ChatActivity : BaseActivity() {
    private val binding by ActivityViewBindingDelegate(ActivityChatBinding::class.java, this)
    private val viewModel by viewModels<ChatViewModel>()
    private val skillListViewModel by viewModels<SkillListViewModel>()
    private var elaSkillType: String = "renlaro"
    private lateinit var elaQuestion: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, 2131035094, true)
        elaSkillType = intent.getStringExtra("com.renlaro.app.extras.ELA_SKILL_TYPE") ?: "renlaro"
        elaQuestion = intent.getStringExtra("com.renlaro.app.extras.ELA_QUESTION") ?: ""
        viewModel.getSkillByName(elaSkillType)
        binding.messageInput.setInputListener {
            true
        }
        observeViewModelEvents()
    }

    override fun onResume() {
        super.onResume()
        sentryHub.startSession()
    }

    private fun observeViewModelEvents() {
        viewModel.skill.observe(this) {
        }
    }
}
