/*
 * Shows buttons linking to social-network pages. onCreate makes this activity the click listener
 * of all three buttons and lets the toolbar's navigation icon close the screen. onClick maps the
 * clicked view to a fixed URL, which openUrl hands to the system.
 */
package com.renlaro.app.ui.socials

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.ui.common.BaseActivity
import com.renlaro.app.databinding.ActivityOurSocialsBinding
import delegate.ActivityViewBindingDelegate as ViewBindingDelegate

class OurSocialsActivity : BaseActivity(), View.OnClickListener {

    val binding by ViewBindingDelegate(ActivityOurSocialsBinding::class.java, this)

    fun openUrl(url: String) {
        try {
            val builder = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // CATEGORY_BROWSABLE restricts matches to activities that accept being opened from a
            // link.
            builder.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(builder)
        } catch (e: ActivityNotFoundException) {
            showErrorDialog()
        }
    }

    override fun onClick(view: View) {
        if (view == binding.twitterBtn) {
            openUrl("https://twitter.com/ExampleCompany")
        } else if (view == binding.instagramBtn) {
            openUrl("https://www.instagram.com/examplecompany/")
        } else if (view == binding.facebookBtn) {
            openUrl("https://www.facebook.com/ExampleCompany")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.twitterBtn.setOnClickListener(this)
        binding.instagramBtn.setOnClickListener(this)
        binding.facebookBtn.setOnClickListener(this)
    }
}
