/*
 * Custom view that inflates its binding into itself and reads the name and description from the
 * Checklist styleable attributes at construction. Setting the completion flag pushes it into the
 * binding and binds it at once.
 */
package com.renlaro.app.features.checklist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renlaro.app.R
import com.renlaro.app.features.checklist.databinding.ViewChecklistBinding

/** One item of the gig checklist (layout view_checklist): its name, description and action, ticked when completed. */
class Checklist @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = ViewChecklistBinding.inflate(LayoutInflater.from(context), this, true)

    var isCompleted: Boolean = false
        set(value) {
            field = value
            binding.setCompleted(value)
            // Runs the pending binding immediately, so the view shows the new state without
            // waiting for the next frame.
            binding.executePendingBindings()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.Checklist)
        setChecklistName(a.getString(R.styleable.Checklist_checklistName))
        setChecklistDescription(a.getString(R.styleable.Checklist_checklistDescription))
        // The TypedArray must be recycled once both values have been read.
        a.recycle()
    }

    fun setChecklistName(name: String?) {
        binding.checklistName.text = name
    }

    fun setChecklistDescription(description: String?) {
        binding.checklistDescription.text = description
    }

    fun setChecklistAction(action: String?) {
        binding.checklistAction.text = action
    }
}
