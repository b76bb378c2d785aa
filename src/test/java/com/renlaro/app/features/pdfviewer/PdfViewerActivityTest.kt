package com.renlaro.app.features.pdfviewer

import com.renlaro.app.R
import com.renlaro.app.ui.helpcenter.HelpCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// PDF viewer: the help center's mappers-guide button opens the viewer on that document, under its title.
@RunWith(RobolectricTestRunner::class)
class PdfViewerActivityTest {

    @Test
    fun helpCenterOpensTheMappersGuide() {
        val app = RuntimeEnvironment.getApplication()
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
        help.binding.mappersGuideBtn.performClick()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(PdfViewerActivity::class.java.name, app.packageManager.resolveActivity(open, 0)?.activityInfo?.name)
        assertEquals("mappers_guide.pdf", open.getStringExtra("com.renlaro.app.extras.PDF_ASSET_NAME"))

        val viewer = Robolectric.buildActivity(PdfViewerActivity::class.java, open).setup().get()
        assertEquals(app.getString(R.string.mappers_guide), viewer.binding.pdfToolbar.title)
        assertEquals(viewer.binding.pdfView, viewer.findViewById(R.id.pdf_view))
    }
}
