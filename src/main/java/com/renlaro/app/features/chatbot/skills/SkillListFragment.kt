/*
 * Shows the Ela skills in a RecyclerView built in code and passes each row's tap to the adapter's
 * click callback. The view model comes from createViewModelLazy, with its store, extras and
 * factory all supplied by one provider that is chosen by an index. The skills and prompt LiveData
 * are observed with the view lifecycle, so their observers stop when the view is destroyed.
 */
package com.renlaro.app.features.chatbot.skills

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatbot.skills.SkillListLambda
import app.chatbot.skills.SkillListViewModelFactoryProvider
import com.renlaro.app.core.data.model.response.Skill

/** The Ela skills, one row each: tapping one asks the chat with it; a prompt goes to the "renlaro" skill. */
class SkillListFragment : Fragment() {
    /**
     * The view model is created on first access, not when the fragment is constructed.
     */
    val skillListViewModel: SkillListViewModel by createViewModelLazy(
        SkillListViewModel::class,
        storeProducer = { SkillListViewModelFactoryProvider(this, 0)() as ViewModelStore },
        extrasProducer = { SkillListViewModelFactoryProvider(this, 1)() as CreationExtras },
        factoryProducer = { SkillListViewModelFactoryProvider(this, 2)() as ViewModelProvider.Factory },
    )

    /**
     * The adapter is created together with the fragment, before any view exists, and its items
     * list starts empty.
     */
    val skillsAdapter = SkillListAdapter { SkillListLambda(this, 2)(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = skillsAdapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        skillListViewModel.skills.observe(viewLifecycleOwner, Observer { SkillListLambda(this, 0)(it) })
        skillListViewModel.prompt.observe(viewLifecycleOwner, Observer { SkillListLambda(this, 1)(it) })
    }

    /** The skills by name; [onClick] gets the tapped one. */
    class SkillListAdapter(val onClick: (Skill) -> Unit) : RecyclerView.Adapter<SkillListAdapter.Holder>() {
        val items: MutableList<Skill> = ArrayList()

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        /**
         * Each row is a bare TextView with default layout params.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val skill = items[position]
            holder.text.text = skill.skill
            // The listener captures the skill bound at this position, so a recycled row gets a new
            // listener on every bind.
            holder.text.setOnClickListener { onClick(skill) }
        }

        override fun getItemCount(): Int = items.size
    }
}
