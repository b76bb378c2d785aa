package com.renlaro.app.features.checklist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.renlaro.app.features.checklist.databinding.ViewChecklistStepBinding

/** The gig checklist's steps as a row of markers (layout view_checklist_step); a completed step's marker is activated. */
class ChecklistSteps @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun setStepCount(count: Int) {
        removeAllViews()
        repeat(count) { ViewChecklistStepBinding.inflate(LayoutInflater.from(context), this, true) }
    }

    fun setStepCompleted(position: Int) {
        getChildAt(position)?.isActivated = true
    }
}
