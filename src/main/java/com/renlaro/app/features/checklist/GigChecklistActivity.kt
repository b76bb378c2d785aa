/*
 * Hosts the checklist fragment and hands it the launching intent's extras as its arguments.
 */
package com.renlaro.app.features.checklist

import android.os.Bundle
import app.base.BaseActivity
import com.renlaro.app.features.checklist.databinding.ActivityGigChecklistBinding
import dagger.hilt.android.AndroidEntryPoint

/** The gig's checklist (OPEN_OUTLET_CHECKLIST, extra "com.renlaro.app.extras.SURVEY"): hosts [GigChecklistFragment]. */
@AndroidEntryPoint
class GigChecklistActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityGigChecklistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Added only on first creation. After recreation the fragment manager restores the
        // existing fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = GigChecklistFragment().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().add(binding.checklistFragmentContainer.id, fragment).commit()
        }
    }
}
