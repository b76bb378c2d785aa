package com.renlaro.app.features.shareablelifetime

import android.app.Activity
import android.content.Intent
import app.ui.compose.NavigationAction
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import com.renlaro.app.R
import lifetime.ShareableLifetimeBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

// Shareable lifetime earnings: the app's navigation action (the profile rows' OPEN_SHAREABLE_LIFETIME) opens the
// screen, which loads its page; once loaded, the share action asks the page for its picture, and the picture the
// page hands back goes out as a share intent.
@RunWith(RobolectricTestRunner::class)
class ShareableLifetimeActivityTest {

    @Test
    fun navigationOpensThePageAndItsPictureIsShared() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationAction(host, 1).invoke()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(ShareableLifetimeActivity::class.java.name, app.packageManager.resolveActivity(open, 0)?.activityInfo?.name)

        val screen = Robolectric.buildActivity(ShareableLifetimeActivity::class.java, open).setup().get()
        val web = shadowOf(screen.binding.lifetimeWebview)
        assertEquals("file:///android_asset/lifetime.html", web.lastLoadedUrl)
        web.webViewClient.onPageFinished(screen.binding.lifetimeWebview, web.lastLoadedUrl)
        assertTrue(screen.binding.lifetimeToolbar.menu.performIdentifierAction(R.id.action_shareLifetime, 0))
        assertEquals("jsCaptureCompleteWebLifetimeToPng()", web.lastEvaluatedJavascript)

        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        (web.getJavascriptInterface("Android") as ShareableLifetimeBridge)
            .onImageCaptured("data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/png", share.type)
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }
}
