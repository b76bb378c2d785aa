/*
 * Drives the logged-in app through FromStart from the You tab into the profile wizard, the
 * complete-profile form, account deletion, the help screens and the sharing page. Outcomes are
 * checked against the request lines the backend records, matched by prefix such as "POST
 * user/update-profile", and against what SessionPrefs holds afterwards. Each step follows the
 * started intent with s.next and builds it with s.open. Because s.open makes the built activity
 * s.activity, and s.click and s.see search from there, tests that go back to an earlier screen
 * reassign s.activity first.
 */
package app.modern.profile

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.hobby.HeightInputFragment
import app.hobby.HobbiesFragment
import app.profile.AddPersonalDetailFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.renlaro.app.ui.activity.EditProfileActivity
import com.renlaro.app.ui.activity.MyPersonalInfoActivity
import org.robolectric.shadows.ShadowToast
import app.data.preferences.SessionPrefs
import com.renlaro.app.FromStart
import com.renlaro.app.R
import com.renlaro.app.features.pdfviewer.PdfViewerActivity
import com.renlaro.app.features.shareablelifetime.ShareableLifetimeActivity
import com.renlaro.app.ui.faq.FaqActivity
import lifetime.ShareableLifetimeBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// From the start (log in, the You tab): the profile and help jobs 24-27.
@RunWith(RobolectricTestRunner::class)
class ProfileFromStartTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own started
     * backend, which stop() ends afterwards.
     */
    private val s = FromStart().start()

    @After
    fun stop() = s.stop()

    private fun openYou() {
        s.logIn()
        s.click("You")
    }

    /**
     * A refused submission is proved by this count staying the same before and after it.
     */
    private fun updates() = s.backend.requests().count { it.startsWith("POST user/update-profile") }

    // Job 24: You, Edit profile (the editProfile route opens the edit-profile screen), Personal info: the wizard saves
    // the names (user/update-profile), refuses a height out of range and fewer than five hobbies, and saves five.
    @Test
    fun editProfileWizardSavesAndKeepsItsRules() {
        openYou()
        s.click(s.app.getString(R.string.edit_profile))
        // s.next removes the intent it returns from its pending list, so later calls cannot match
        // the same start again.
        s.open(s.next { it.component?.className == EditProfileActivity::class.java.name })
        s.click("Personal info")
        val wizard = s.open(s.next { it.component?.className?.endsWith("MyPersonalInfoActivity") == true }) as MyPersonalInfoActivity
        // ViewPager pages are attached after the page changes, so the helper waits until a
        // fragment of the given type has a created view, then returns that view.
        fun <T : Fragment> step(type: Class<T>): View {
            s.waitFor { wizard.supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
            return wizard.supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()
        }
        step(AddPersonalDetailFragment::class.java).apply {
            findViewById<EditText>(R.id.profile_first_name_input)!!.setText("Adaeze")
            findViewById<EditText>(R.id.profile_last_name_input)!!.setText("Okafor")
            findViewById<View>(R.id.btn_submit)!!.performClick()
        }
        // Moving to page 1 follows a successful names submission: one update request so far, and
        // the saved user carries the new first name.
        s.waitFor { wizard.binding.viewpager.currentItem == 1 }
        assertEquals(1, updates())
        assertEquals("Adaeze", SessionPrefs.getUser()?.firstName)

        step(HeightInputFragment::class.java).apply {
            // A height of 20 is refused with please_enter_a_valid_height and sends nothing (the
            // count stays 1). Skip then moves on without saving.
            findViewById<EditText>(R.id.et_height_cm)!!.setText("20")
            findViewById<EditText>(R.id.et_weight)!!.setText("60")
            findViewById<View>(R.id.btn_submit)!!.performClick()
            s.see(s.app.getString(R.string.please_enter_a_valid_height))
            assertEquals(1, updates())
            findViewById<View>(R.id.btn_skip)!!.performClick()
        }
        s.waitFor { wizard.binding.viewpager.currentItem == 2 }
        step(HobbiesFragment::class.java).apply {
            val chips = findViewById<ChipGroup>(R.id.chip_group)!!
            // Seven hobby chips load from the backend. Four checked chips give the requirement
            // toast and no request; a fifth checked chip gives the second update.
            s.waitFor { chips.childCount == 7 }
            (0 until 4).forEach { (chips.getChildAt(it) as Chip).isChecked = true }
            findViewById<View>(R.id.btn_next)!!.performClick()
            // The toast is shown only after the looper runs, so ShadowToast would otherwise not
            // hold it yet.
            s.idle(1)
            assertEquals(s.app.getString(R.string.hobby_selection_requirement_msg), ShadowToast.getTextOfLatestToast())
            assertEquals(1, updates())
            (chips.getChildAt(4) as Chip).isChecked = true
            findViewById<View>(R.id.btn_next)!!.performClick()
        }
        // Waiting on the saved user, rather than on the request, ensures the response has been
        // applied before the ids 1 to 5 are compared.
        s.waitFor { SessionPrefs.getUser()?.getHobbyIds()?.size == 5 }
        assertEquals(2, updates())
        assertEquals(listOf(1, 2, 3, 4, 5), SessionPrefs.getUser()?.getHobbyIds())
    }

    // Job 24: complete profile checks the form (a weight that is no number is refused) and sends its answers.
    @Test
    fun completeProfileSendsItsAnswers() {
        openYou()
        s.click("Complete profile")
        s.see("Reading") // the hobbies from dropdown-options
        // Index counts the Compose text fields in tree order; the values show that fields 2, 3 and
        // 4 take the date, height and weight.
        s.type(2, "1990-05-01")
        s.type(3, "170")
        s.type(4, "heavy")
        s.click("Reading")
        s.click("Save")
        // "heavy" is refused with invalid_weight before any request is sent. After "65", exactly
        // one update is sent, and the hobby chosen by tapping "Reading" is saved as id 1.
        s.see(s.app.getString(R.string.invalid_weight))
        assertEquals(0, updates())
        s.type(4, "65")
        s.click("Save")
        s.waitFor { SessionPrefs.getUser()?.weight == "65" }
        assertEquals(s.backend.requests().toString(), 1, updates())
        assertEquals(listOf(1), SessionPrefs.getUser()?.getHobbyIds())
        assertEquals("65", SessionPrefs.getUser()?.weight)
    }

    // Job 25: delete account, with DELETE typed: POST user/delete, the session ends, the app starts over.
    @Test
    fun deleteAccountEndsTheSession() {
        openYou()
        // The token is read before deletion so the expected request line can be built; the backend
        // records it as "POST user/delete" followed by the token.
        val token = SessionPrefs.preferences.getString(SessionPrefs.KEY_LOGIN_TOKEN, null)
        s.click("Delete account")
        val screen = s.open(s.next("com.renlaro.app.actions.OPEN_DELETE_ACCOUNT"))
        screen.findViewById<EditText>(R.id.confirm_delete_edt)!!.setText("DELETE")
        s.click(s.app.getString(R.string.delete_an_account))
        // Starting SplashActivity shows the app began again; the test only waits for that intent
        // and does not build it.
        s.next { it.component?.className?.endsWith("SplashActivity") == true }
        assertTrue(s.backend.requests().toString(), "POST user/delete $token" in s.backend.requests())
        assertNull(SessionPrefs.getUser())
    }

    // Job 26: help center (FAQ, report an issue, the mappers guide PDF), our socials and the terms web page.
    @Test
    fun helpCenterSocialsAndWebPageWork() {
        openYou()
        // Kept so the test can return to the You screen after the help screens.
        val you = s.activity
        s.click("Learning and help")
        val help = s.open(s.next { it.component?.className?.endsWith("HelpCenterActivity") == true })
        s.click("FAQs")
        val faq = s.open(s.next { it.component?.className == FaqActivity::class.java.name }) as FaqActivity
        // The FAQ list fills after its data arrives, so the adapter is polled until it has items.
        s.waitFor { faq.faqAdapter.itemCount > 0 }
        assertTrue(faq.faqAdapter.itemCount > 0)

        s.activity = help
        s.click("Report an issue")
        val report = s.open(s.next { it.component?.className?.endsWith("ReportIssueActivity") == true })
        report.findViewById<EditText>(R.id.et_title)!!.setText("App freezes")
        report.findViewById<EditText>(R.id.et_descr)!!.setText("On the wallet tab")
        report.findViewById<android.view.View>(R.id.btn_next)!!.performClick()
        // The report screen finishing after Next marks the submission, after which the
        // report-issue request must be recorded.
        s.waitFor { report.isFinishing }
        assertTrue(s.backend.requests().toString(), s.backend.requests().any { it.startsWith("POST user/report-issue") })

        s.activity = help
        s.click("Mappers guide")
        val pdf = s.open(s.next("com.renlaro.app.actions.OPEN_PDF_VIEWER")) as PdfViewerActivity
        assertEquals("Mappers guide", pdf.binding.pdfToolbar.title)
        // Checks that the bundled asset the viewer shows starts with the PDF signature "%PDF-".
        assertTrue(s.app.assets.open("mappers_guide.pdf").use { String(it.readNBytes(5)) } == "%PDF-")

        s.activity = you
        s.click("Follow us")
        s.open(s.next("com.renlaro.app.actions.OPEN_OUR_SOCIALS"))
        s.click("Instagram")
        // The social button starts ACTION_VIEW with the account's web address as its data.
        assertEquals("https://www.instagram.com/examplecompany/", s.next(Intent.ACTION_VIEW).dataString)

        s.activity = you
        s.click("Terms and conditions")
        val web = s.open(s.next { it.component?.className?.endsWith("WebActivity") == true })
        // Robolectric's WebView shadow records the URL given to loadUrl without loading it, so
        // only a non-empty URL is checked.
        assertFalse(shadowOf(web.findViewById<WebView>(R.id.web)).lastLoadedUrl.isNullOrEmpty())
    }

    // Job 27: invite friends opens the shareable lifetime page, whose picture is shared.
    @Test
    fun shareableLifetimeShares() {
        openYou()
        s.click("Invite friends")
        val screen = s.open(s.next("com.renlaro.app.actions.OPEN_SHAREABLE_LIFETIME")) as ShareableLifetimeActivity
        val web = shadowOf(screen.binding.lifetimeWebview)
        assertEquals("file:///android_asset/lifetime.html", web.lastLoadedUrl)
        // The page never loads here, so onPageFinished is called by hand. The share action then
        // hands the capture script to evaluateJavascript, which the shadow records.
        web.webViewClient.onPageFinished(screen.binding.lifetimeWebview, web.lastLoadedUrl)
        assertTrue(screen.binding.lifetimeToolbar.menu.performIdentifierAction(R.id.action_shareLifetime, 0))
        assertEquals("jsCaptureCompleteWebLifetimeToPng()", web.lastEvaluatedJavascript)
        // the page hands its picture to the bridge (the WebView's JavaScript does not run here)
        (web.getJavascriptInterface("Android") as ShareableLifetimeBridge).onImageCaptured(PNG)
        // The bridge receiving a picture leads to a chooser whose wrapped intent is ACTION_SEND.
        val chooser = s.next(Intent.ACTION_CHOOSER)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
    }

    private companion object {
        /**
         * A base64 PNG data URL handed to the bridge as the captured picture.
         */
        const val PNG = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
    }
}
