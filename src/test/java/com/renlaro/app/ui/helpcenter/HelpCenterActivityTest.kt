package com.renlaro.app.ui.helpcenter

import android.os.Looper
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import auth.EmailLogin
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.ui.faq.FaqActivity
import com.renlaro.app.ui.helpcenter.reportissue.ReportIssueActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renlaro.backend.RenlaroBackend
import java.time.Duration

// Help center: the FAQ button opens the paged FAQ list, the report button sends an issue.
@RunWith(RobolectricTestRunner::class)
class HelpCenterActivityTest {

    @Test
    fun faqsAreListedAndAnIssueIsReported() {
        val backend = RenlaroBackend()
        backend.start()
        try {
            System.setProperty("renlaro.base_url", backend.url())
            val app = RuntimeEnvironment.getApplication() as RenlaroApp
            val repository = ApplicationComponentImpl.createRemoteRepository(app.component)
            val login = await { EmailLogin(repository).loginWithEmail("ada@example.com", "Password1!") }
            val user = ((login as SuccessResult<*>).data as LoginResponse).user
            SessionPrefs.saveUser(user)
            SessionPrefs.saveLoginToken(user.accessToken)
            SessionPrefs.setLoggedIn(true)

            val help = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
            help.binding.helpCenterFaqsBtn.performClick()
            val faqIntent = shadowOf(app).nextStartedActivity
            assertEquals(FaqActivity::class.java.name, faqIntent.component?.className)
            val faq = Robolectric.buildActivity(FaqActivity::class.java, faqIntent).setup().get()
            waitFor { faq.faqAdapter.itemCount > 0 }
            assertTrue(backend.requests().toString(), backend.requests().contains("GET user/faq-listing ${user.accessToken}"))
            assertTrue(faq.faqAdapter.itemCount > 0)

            help.binding.helpCenterReportIssueBtn.performClick()
            val reportIntent = shadowOf(app).nextStartedActivity
            assertEquals(ReportIssueActivity::class.java.name, reportIntent.component?.className)
            val report = Robolectric.buildActivity(ReportIssueActivity::class.java, reportIntent).setup().get()
            report.findViewById<android.widget.EditText>(com.renlaro.app.R.id.et_title)!!.setText("App freezes")
            report.findViewById<android.widget.EditText>(com.renlaro.app.R.id.et_descr)!!.setText("On the wallet tab")
            report.findViewById<android.view.View>(com.renlaro.app.R.id.btn_next)!!.performClick()
            waitFor { report.isFinishing }
            assertTrue(backend.requests().toString(), backend.requests().contains("POST user/report-issue ${user.accessToken}"))
            assertTrue(report.isFinishing)
        } finally {
            backend.stop()
        }
    }

    private fun <T> await(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor { call.isCompleted }
        return runBlocking { call.await() }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
