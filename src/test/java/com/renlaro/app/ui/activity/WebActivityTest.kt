package com.renlaro.app.ui.activity

import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.webkit.WebView
import com.renlaro.app.R
import links.MaterialLinkMovement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Web page: the sign-up screen's terms link opens the in-app browser, which loads the link.
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Test
    fun termsLinkOpensTheInAppBrowser() {
        val app = RuntimeEnvironment.getApplication()
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, Intent(app, SignUpActivity::class.java)).setup().get()
        val terms = signUp.binding.textViewTermsConditions
        val link = (terms.text as Spanned).getSpans(0, terms.text.length, URLSpan::class.java).first().url
        (terms.movementMethod as MaterialLinkMovement).onLinkClickedListener!!.onLinkClicked(terms, link)
        val open = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, open.component?.className)
        assertEquals(terms.text.toString(), open.getStringExtra("com.renlaro.app.extras.TITLE"))

        val page = Robolectric.buildActivity(WebActivity::class.java, open).setup().get()
        assertEquals(link, shadowOf(page.findViewById<WebView>(R.id.web)).lastLoadedUrl)
    }
}
