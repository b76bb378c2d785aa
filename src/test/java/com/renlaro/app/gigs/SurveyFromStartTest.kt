/*
 * Answers an eleven-page question pager in order. pager.currentItem is checked at each page, so a
 * page that refuses Next or is skipped shows up as a position mismatch. Text goes into the first
 * EditText found on the current page. Media, barcode and file pages are answered by replying to
 * the activity's started-for-result intents, with content Uris registered on the shadow content
 * resolver. Stored answers are read back from QuestionPagerAdapter.questionItems. After Submit the
 * backend log is checked with each entry's trailing token removed.
 */
package com.renlaro.app.gigs

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.survey.QuestionPagerAdapter
import com.google.android.material.textfield.TextInputLayout
import com.renlaro.app.FromStart
import com.renlaro.app.R
import com.renlaro.app.features.barcodescan.CameraVisionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ranking.RankingAdapter
import java.io.File

// Jobs 15 and 19: gig 1, tapped on the home tab and started, is answered page by page: an empty mandatory text is
// refused with the app's message; a radio option, a number, a date in the date picker, a photo (a blurred one is refused by the photo checks,
// a sharp one taken), the scanner's barcode, a video recorded with the camera (refused before), a ranking reordered, a file from the device; Submit uploads the photo, the video and the file
// (signed-url, PUT) and posts the response,
// which the stand-in takes (it refuses missing mandatory answers and files not uploaded) and the screen closes.
@RunWith(RobolectricTestRunner::class)
class SurveyFromStartTest {

    @Test
    fun surveyOfSeveralTypesIsAnsweredCheckedUploadedAndPosted() {
        val s = FromStart().start()
        try {
            s.logIn()
            shadowOf(s.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            s.openGig("Shelf availability check").findViewById<View>(R.id.btn_start)!!.performClick()
            val survey = s.open(s.next("com.renlaro.app.actions.OPEN_SURVEY_QUESTIONS"))
            val pager = survey.findViewById<ViewPager2>(R.id.gig_vp)!!
            // All page indices from 0 to 10 below rely on the adapter holding exactly 11
            // questions.
            s.waitFor { (pager.adapter?.itemCount ?: 0) == 11 }

            s.click("Next")
            assertEquals(0, pager.currentItem)
            // With the text still empty, Next leaves the pager on page 0 and the first
            // TextInputLayout on the page carries the error.
            assertEquals("This field is required", inputLayout(page(pager))?.error?.toString())
            type(s, pager, "Mama Put Kiosk")
            s.click("Next")

            assertEquals(1, pager.currentItem) // radio: Next, Back and the question lie apart, Back is labelled
            val back = survey.findViewById<TextView>(R.id.btn_back)!!
            assertEquals(s.app.getString(R.string.back), back.text.toString())
            val placed = listOf(survey.findViewById(R.id.btn_submit)!!, back, page(pager).findViewById<View>(R.id.task_name_label)!!).map { bounds(it) }
            // Every view must have a non-empty rect, and each rect is tested against each earlier
            // one. For three views the pairs checked are (1,0), (2,0) and (2,1), and none may
            // intersect.
            assertTrue(placed.toString(), placed.all { !it.isEmpty } && placed.indices.all { i -> (0 until i).none { Rect.intersects(placed[i], placed[it]) } })
            s.click("Yes")
            s.click("Next")
            s.click("Brand A") // checkbox, optional
            s.click("Next")
            assertEquals(listOf("1"), (pager.adapter as QuestionPagerAdapter).questionItems[2].question.ans) // Brand A's id
            assertEquals(3, pager.currentItem) // number
            type(s, pager, "120")
            s.click("Next")

            assertEquals(4, pager.currentItem) // date, picked in the date picker
            page(pager).findViewById<View>(R.id.view_date)!!.performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // DatePickerDialog months are zero-based, so 0 is January. The field shows "31 Jan,
            // 2027" and the stored answer is "2027-01-31".
            picker.updateDate(2027, 0, 31)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // One idle lets the positive button's callback write the date into the page's field.
            s.idle(1)
            assertEquals("31 Jan, 2027", page(pager).findViewById<EditText>(R.id.et)!!.text.toString())
            s.click("Next")
            assertEquals("2027-01-31", (pager.adapter as QuestionPagerAdapter).questionItems[4].question.ans)

            assertEquals(5, pager.currentItem) // photos
            // A uniform grey 200×200 image has no contrast anywhere, and the blur error title must
            // appear for it.
            pick(s, survey, pager, photo(s, "flat") { _, _ -> Color.rgb(120, 120, 120) })
            s.see(s.app.getString(R.string.error_blur_title))
            // (x / 4 + y / 4) % 2 alternates every 4 pixels. For example, x and y in 0..3 give
            // black, and x 4..7 with y 0..3 give white, making a sharp checkerboard that must be
            // accepted as the single photo.
            pick(s, survey, pager, photo(s, "shelf") { x, y -> if ((x / 4 + y / 4) % 2 == 0) Color.BLACK else Color.WHITE })
            assertTrue(s.waitFor { page(pager).findViewById<RecyclerView>(R.id.multipleImagesRv)!!.adapter?.itemCount == 1 })
            s.click("Next")

            assertEquals(6, pager.currentItem) // barcode
            page(pager).findViewById<EditText>(R.id.barcodeInput)!!.performClick()
            val scan = shadowOf(survey).nextStartedActivityForResult
            assertEquals(CameraVisionActivity::class.java.name, scan.intent.component?.className)
            // The scanner returns its text in the BARCODE_TEXT extra, and the page copies it into
            // barcodeInput.
            shadowOf(survey).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("com.renlaro.app.extras.BARCODE_TEXT", "5901234123457"))
            s.idle(1)
            assertEquals("5901234123457", page(pager).findViewById<EditText>(R.id.barcodeInput)!!.text.toString())
            s.click("Next")

            assertEquals(7, pager.currentItem) // range, optional
            s.click("Next")

            assertEquals(8, pager.currentItem) // video, mandatory, recorded with the camera
            s.click("Next")
            // Without a recorded video, Next is refused with error_media_required shown on the
            // page's input layout.
            assertEquals(s.app.getString(R.string.error_media_required), inputLayout(page(pager))?.error?.toString())
            shadowOf(s.app).grantPermissions(Manifest.permission.CAMERA)
            page(pager).findViewById<View>(R.id.takeVideoBtn)!!.performClick()
            val camera = shadowOf(survey).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.intent.action)
            val output = IntentCompat.getParcelableExtra(camera.intent, MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
            // The output Uri's path begins with "/cache/". Removing that prefix maps it to the
            // same name under cacheDir, where 2048 bytes are written as the recording.
            File(s.app.cacheDir, output.path!!.removePrefix("/cache/")).writeBytes(ByteArray(2048) { it.toByte() })
            shadowOf(survey).receiveResult(camera.intent, Activity.RESULT_OK, null)
            s.idle(1)
            assertTrue(s.waitFor { page(pager).findViewById<RecyclerView>(R.id.multipleVideosRv)!!.adapter?.itemCount == 1 })
            s.click("Next")

            assertEquals(9, pager.currentItem) // ranking, optional: the options show, the order the user drags them into is the answer
            val ranking = page(pager).findViewById<RecyclerView>(R.id.ranking_rv)!!
            s.see("Juice")
            (ranking.adapter as RankingAdapter).move(0, 2) // what a drag of Tea below Juice does
            s.click("Next")
            // The answer holds option ids in their new order. Moving position 0 to position 2
            // shifts the other two up, giving 2, 3, 1.
            assertEquals(listOf("2", "3", "1"), (pager.adapter as QuestionPagerAdapter).questionItems[9].question.ans)

            assertEquals(10, pager.currentItem) // file, optional, chosen from the device; the last page
            s.click(s.app.getString(R.string.select_file))
            val files = shadowOf(survey).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, files.intent.action)
            val document = Uri.parse("content://documents/price-list")
            // The supplier lets the content resolver open this Uri, so the page can read the
            // chosen file.
            shadowOf(survey.contentResolver).registerInputStreamSupplier(document) { "Cola 1.20".byteInputStream() }
            shadowOf(survey).receiveResult(files.intent, Activity.RESULT_OK, Intent().setData(document))
            s.idle(1)
            val fileName = page(pager).findViewById<TextView>(R.id.fileName)!!
            // The page shows a name starting with "picked_" rather than the Uri's own last
            // segment.
            assertTrue(fileName.text.toString(), fileName.isShown && fileName.text.startsWith("picked_"))
            s.click("Submit")
            assertTrue(s.waitFor { survey.isFinishing })
            // Dropping the last space-separated part removes the token. For example, "POST
            // signed-url TOKEN" becomes "POST signed-url", and PUT entries keep their upload path.
            val requests = s.backend.requests().map { it.substringBeforeLast(' ') }
            assertTrue(requests.toString(), requests.containsAll(listOf("POST signed-url", "POST survey/survey-response")))
            assertTrue(requests.toString(), requests.any { it.startsWith("PUT upload/") && it.endsWith(".mp4") })
            // Exactly three uploads means the refused grey photo is never uploaded.
            assertEquals(requests.toString(), 3, requests.count { it.startsWith("PUT upload/") }) // photo, video, file
        } finally {
            s.stop()
        }
    }

    // The photo question's "take photo" opens the gallery; it hands back [file].
    private fun pick(s: FromStart, survey: Activity, pager: ViewPager2, file: File) {
        page(pager).findViewById<View>(R.id.takePhotoBtn)!!.performClick()
        val gallery = shadowOf(survey).nextStartedActivityForResult
        // The Uri takes the file's name, and the supplier opens a fresh stream from the file each
        // time the resolver asks.
        val uri = Uri.parse("content://gallery/${file.name}")
        shadowOf(survey.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        shadowOf(survey).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(uri))
        s.idle(1)
    }

    /**
     * Fills a 200×200 bitmap pixel by pixel from color and saves it as a lossless PNG named after
     * name in cacheDir.
     */
    private fun photo(s: FromStart, name: String, color: (Int, Int) -> Int): File {
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 200) bitmap.setPixel(x, y, color(x, y))
        return File(s.app.cacheDir, "$name.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /**
     * Builds a rect from the view's window position and size. A view with zero width or height
     * gives an empty rect, which fails the layout check.
     */
    private fun bounds(view: View): Rect =
        IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /**
     * ViewPager2's first child is its internal RecyclerView. The current page must already be
     * bound, or the !! throws.
     */
    private fun page(pager: ViewPager2): View =
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView

    private fun type(s: FromStart, pager: ViewPager2, text: String) {
        editText(page(pager))!!.setText(text)
        s.idle(1)
    }

    /**
     * Searches depth-first and returns the first TextInputLayout found, or null.
     */
    private fun inputLayout(view: View): TextInputLayout? = when (view) {
        is TextInputLayout -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { inputLayout(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Searches depth-first and returns the first EditText on the page, which type fills.
     */
    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }
}
