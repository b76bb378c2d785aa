/*
 * Shows a confirmation screen where the submit button and the system back action both call
 * submit(). The back callback is enabled on registration and replaces the default back handling,
 * so going back runs submit() like the button does.
 */
package com.renlaro.app.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.renlaro.app.databinding.ActivityTaskSubmittedBinding
import dagger.hilt.android.AndroidEntryPoint
import delegate.ActivityViewBindingDelegate
import melmemex.ActivityInjectionBase

@AndroidEntryPoint
class TaskSubmittedActivity : ActivityInjectionBase(6),
    View.OnClickListener {

    private val binding by ActivityViewBindingDelegate(ActivityTaskSubmittedBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.btnSubmit.setOnClickListener(this)

        onBackPressedDispatcher.addCallback {
            submit()
        }
    }

    override fun onClick(view: View) {
        when (view) {
            binding.btnSubmit -> {
                submit()
            }

        }
    }

}
