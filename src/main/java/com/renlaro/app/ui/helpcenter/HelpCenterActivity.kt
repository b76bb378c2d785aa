/*
 * Shows the help center menu and routes each button tap to a destination. The guide and consent
 * letter open bundled PDF assets in a viewer, the report-issue and FAQ buttons start their own
 * activities, and the community button opens a link read from Firebase Remote Config. onCreate
 * must register this activity as the click listener for the five buttons, because onClick handles
 * taps only for those views and ignores any other view.
 */
package com.renlaro.app.ui.helpcenter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import melmemex.ActivityInjectionBase
import com.renlaro.app.R
import com.renlaro.app.databinding.ActivityHelpCenterBinding
import com.renlaro.app.ui.faq.FaqActivity
import com.renlaro.app.ui.helpcenter.reportissue.ReportIssueActivity
import dagger.hilt.android.AndroidEntryPoint
import app.intents.pdfViewerIntent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import crash.ErrorReporter
import utils.EditTextUtils
import delegate.ActivityViewBindingDelegate

@AndroidEntryPoint
class HelpCenterActivity : ActivityInjectionBase(10), View.OnClickListener {

    val binding by ActivityViewBindingDelegate(ActivityHelpCenterBinding::class.java, this)

    /**
     * The BROWSABLE category restricts the match to activities that can safely open a web link; if
     * no app can handle it, an error dialog is shown in place of a crash.
     */
    private fun openInBrowser(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showErrorDialog()
        }
    }

    /**
     * Views are matched by reference against the binding, so a view that has no branch here does
     * nothing when tapped.
     */
    override fun onClick(v: View) {
        when  {
            v == binding.mappersGuideBtn -> {
                val title = getString(R.string.mappers_guide)
                startActivity(pdfViewerIntent(title = title, pdfAssetName = "mappers_guide.pdf"))
            }
            v == binding.consentLetterBtn -> {
                val title = getString(R.string.consent_letter_title)
                startActivity(pdfViewerIntent(title = title, pdfAssetName = "consent_letter.pdf"))
            }
            v == binding.helpCenterReportIssueBtn -> {
                startActivity(
                    Intent(this, ReportIssueActivity::class.java),
                )
            }
            v == binding.helpCenterFaqsBtn -> {
                startActivity(Intent(this, FaqActivity::class.java))
            }
            v == binding.helpCenterWhatsappBtn -> {
                // A failed Remote Config lookup is reported and then treated as null, and only
                // null, whether thrown or returned, is replaced by the fixed fallback link.
                val whatsAppLink = try {
                    FirebaseRemoteConfig.getInstance()
                        .getString("whatsapp_global_community")
                } catch (e: Exception) {
                    ErrorReporter.getInstance().recordException(e)
                    null
                } ?: "https://community.example/channel"

                try {
                    // The package lookup checks whether WhatsApp is installed: if it is not, it
                    // throws NameNotFoundException, which sends the link to the browser. API 33
                    // and later use the PackageInfoFlags overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.PackageInfoFlags.of(0))
                    } else {
                        packageManager.getPackageInfo("com.whatsapp", 0)
                    }
                    // The app can be installed yet have no launcher entry, so a null launch intent
                    // also falls back to the browser.
                    val intent = packageManager.getLaunchIntentForPackage("com.whatsapp")
                    if (intent != null) {
                        intent.data = whatsAppLink.toUri()
                        startActivity(intent)
                    } else {
                        openInBrowser(whatsAppLink)
                    }
                } catch (_: PackageManager.NameNotFoundException) {
                    openInBrowser(whatsAppLink)
                } catch (_: Exception) {
                    openInBrowser(whatsAppLink)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.helpToolbar.setNavigationOnClickListener {
            finish()
        }

        binding.mappersGuideBtn.setOnClickListener(this)
        binding.consentLetterBtn.setOnClickListener(this)
        binding.helpCenterFaqsBtn.setOnClickListener(this)
        binding.helpCenterReportIssueBtn.setOnClickListener(this)
        binding.helpCenterWhatsappBtn.setOnClickListener(this)

        // Colours the status bar to match the toolbar.
        EditTextUtils.setStatusBarColor(this, R.color.lightPrimary, false)
    }
}
