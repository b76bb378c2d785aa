/*
 * Shows the assistant chat screen. One reverse-layout RecyclerView shows skill prompt chips and
 * chat messages through a ConcatAdapter. Navigation arguments can supply a skill, a title and a
 * first question. LiveData from the activity-scoped ChatMessagesViewModel feeds the message list.
 * Prompt taps, skill events and the pending question are all sent through
 * chatViewModel.sendMessage. Both view models are scoped to the activity, so other fragments in
 * the same activity share their state.
 */
package app.chatbot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gig.Event
import app.pairs.Pair2
import app.support.AppHelpers
import com.kennyc.view.MultiStateView.ViewState
import app.utils.DateFormatter
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.renlaro.app.core.data.model.response.Skill
import com.renlaro.app.features.chatbot.ChatMessagesViewModel
import com.renlaro.app.R
import com.renlaro.app.features.chatbot.databinding.FragmentMessagesBinding
import com.renlaro.app.features.chatbot.skills.SkillListViewModel
import dagger.hilt.android.AndroidEntryPoint
import sessions.ViewBindingProperty

@AndroidEntryPoint
class ElaChatFragment : Fragment(0) {

    /**
     * onCreateView returns this binding's root, so the layout id 0 passed to Fragment is never
     * inflated.
     */
    val binding by ViewBindingProperty(FragmentMessagesBinding::class.java, this)

    private val chatViewModel: ChatMessagesViewModel by activityViewModels()
    private val skillListViewModel: SkillListViewModel by activityViewModels()

    private lateinit var messageAdapter: ChatMessageListAdapter
    private lateinit var promptsAdapter: SkillsAdapter
    private lateinit var concatAdapter: ConcatAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var selectedSkill: Skill? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tapping a message that carries a documentSnapshot restarts chat init from that document;
        // a tap on a message without one does nothing.
        messageAdapter = ChatMessageListAdapter { message ->
            val document = message.documentSnapshot
            if (document != null) chatViewModel.launchChatInit(document)
        }
        promptsAdapter = SkillsAdapter { prompt -> chatViewModel.sendMessage(prompt) }
        // Prompts take the first positions and messages follow. With a reversed layout, position 0
        // is drawn at the bottom, so the prompt chips sit below the newest message.
        concatAdapter = ConcatAdapter(promptsAdapter, messageAdapter)

        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
        // The message adapter and ChatScrollListener get the same layout manager that the
        // RecyclerView uses.
        messageAdapter.layoutManager = linearLayoutManager
        binding.messagesRv.run {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            addItemDecoration(
                SpacingItemDecoration(
                    Spacing(
                        vertical = resources.getDimensionPixelOffset(
                            R.dimen.size_12
                        )
                    )
                )
            )

            adapter = concatAdapter

            addOnScrollListener(
                ChatScrollListener(
                    linearLayoutManager,
                    messageAdapter,
                )
            )
        }

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Back first tries to pop the navigation stack; the activity is finished only when there
        // is nothing left to pop.
        AppHelpers.addOnBackPressedCallback(requireActivity(), viewLifecycleOwner) {
            if (!findNavController().navigateUp()) {
                requireActivity().finish()
            }
        }

        // Read extras passed via navigation arguments
        val extras = arguments
        if (extras != null) {
            // The skill, title and question arguments are each optional.
            selectedSkill = BundleCompat.getParcelable(extras, EXTRA_ELA_SKILL, Skill::class.java)
            extras.getString(EXTRA_ELA_QUESTION)?.let { pendingQuestion = it }
            // The question is removed from the arguments once read, so a later onViewCreated with
            // the same arguments does not queue it again.
            extras.remove(EXTRA_ELA_QUESTION)

            // Apply skill context if provided
            if (selectedSkill != null) {
                // An explicit title argument wins; otherwise the skill name is used.
                binding.toolbar.title = arguments?.getString(EXTRA_ELA_TITLE)
                    ?: selectedSkill!!.skill
                binding.elaHelpMessage.text = resources
                    .getString(R.string.ela_word_chat_help_message, selectedSkill!!.skill)
                // Store the skill in the view model's saved state
                chatViewModel.savedStateHandle[EXTRA_ELA_SKILL] = selectedSkill
            }
        }

        with(chatViewModel) {
            messages.observe(
                viewLifecycleOwner,
                Observer { messages ->
                    if (messages.isNotEmpty()) {
                        val adapterMessages = messageAdapter.messages
                        // A date header is added only to an empty adapter and only when the first
                        // message has a createdTime. For example, 3 messages into an empty list
                        // put the date at 0 and the messages at 1 to 3.
                        if (adapterMessages.isEmpty() && messages.first().createdTime != null) {
                            val date =
                                DateFormatter().format(messages.first().createdTime)
                            adapterMessages.add(date)
                            messageAdapter.notifyItemInserted(adapterMessages.size - 1)
                        }
                        val start = adapterMessages.size
                        adapterMessages.addAll(messages)
                        messageAdapter.notifyItemRangeInserted(start, messages.size)
                    }
                    // Runs on every emission, even an empty one. The field is cleared before
                    // sending, so the question is sent once.
                    if (!pendingQuestion.isNullOrEmpty()) {
                        val question = pendingQuestion!!
                        pendingQuestion = null
                        chatViewModel.sendMessage(question)
                    }
                    updateEmptyState()
                },
            )

            newMessages.observe(
                viewLifecycleOwner,
                Observer { message ->
                    messageAdapter.addMessage(message)
                    updateEmptyState()
                },
            )

            // Edited messages go through the same addMessage path as new ones, but do not refresh
            // the empty state.
            modifiedMessages.observe(
                viewLifecycleOwner,
                Observer { message ->
                    messageAdapter.addMessage(message)
                },
            )

            loading.observe(
                viewLifecycleOwner,
                Observer { isLoading ->
                    skillListViewModel.loading.value = isLoading
                    // Every time loading turns false, all prompt chips are removed.
                    if (!isLoading) {
                        promptsAdapter.prompts.clear()
                        promptsAdapter.notifyDataSetChanged()
                    }
                },
            )

            skills.observe(
                viewLifecycleOwner,
                Observer {
                    // Event hands out its content only once, so observing again after the view is
                    // recreated does not refill the chips.
                    val content = it.getContentIfNotHandled()
                    if (content != null) {
                        promptsAdapter.prompts.run {
                            clear()
                            addAll(content)
                            promptsAdapter.notifyItemRangeInserted(0, size)
                        }
                    }
                },
            )

            // Both loads start after every observer above is registered, so their first emissions
            // reach the adapters.
            launchChatInit()
            launchSkillPromptsLoad()
        }

        skillListViewModel.skillEvents.observe(
            viewLifecycleOwner,
            Observer {
                // Skill choices published by SkillListViewModel are consumed once and sent as chat
                // messages.
                val content = it.getContentIfNotHandled()
                if (content != null) {
                    chatViewModel.sendMessage(content)
                }
            },
        )

        // Publishes the hint text to the shared SkillListViewModel as a one-shot Event.
        skillListViewModel.prompt.value = Event(getString(R.string.skill_hint))
    }

    /**
     * Holds a question to send after the first messages emission; it is set from the arguments in
     * onViewCreated.
     */
    private var pendingQuestion: String? = null

    /**
     * Always switches the multi-state view to content, so the empty view inside it decides what
     * shows when there are no messages.
     */
    private fun updateEmptyState() {
        with(binding) {
            messagesEmptyView.isVisible = messageAdapter.messages.isEmpty()
            msv.viewState = ViewState.CONTENT
        }
    }

    companion object {
        const val EXTRA_ELA_SKILL = "com.renlaro.app.extras.ELA_SKILL"
        const val EXTRA_ELA_QUESTION = "com.renlaro.app.extras.ELA_QUESTION"
        const val EXTRA_ELA_TITLE = "com.renlaro.app.extras.ELA_TITLE"

        @JvmStatic
        fun newInstance(skill: Skill, title: String?, question: String?): ElaChatFragment {
            val fragment = ElaChatFragment()
            fragment.arguments = com.bumptech.glide.c_2.e(arrayOf(Pair2("com.renlaro.app.extras.ELA_SKILL", skill), Pair2("com.renlaro.app.extras.ELA_TITLE", title), Pair2("com.renlaro.app.extras.ELA_QUESTION", question)))
            return fragment
        }
    }
}
