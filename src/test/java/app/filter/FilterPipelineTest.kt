/*
 * Checks that FilterPipeline.applyFilters refuses or accepts three generated 200×200 PNG photos: a
 * uniform skin tone, a uniform grey, and a black-and-white checkerboard. Each check builds a new
 * pipeline and runs applyFilters on an IO coroutine while the test thread pumps Robolectric's main
 * looper. The result is a pair: its first value is asserted true for an accepted photo, and its
 * second carries the refusal whose title is compared.
 */
package app.filter

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.Filter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

// Photo checks (job 19): a question's enabled filters refuse a photo showing a person (NoBodyPart, on the
// segmentation model's stand-in) or a blurred one (BlurFilter), and take a sharp photo of things.
@RunWith(RobolectricTestRunner::class)
class FilterPipelineTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both filters are enabled, so a photo must pass each of them.
     */
    private val filters = listOf(Filter("NoBodyPart", true), Filter("BlurFilter", true))

    @Test
    fun photoOfAPersonOrBlurredIsRefused() {
        val skin = photo("skin") { x, y -> Color.rgb(224, 172, 105) }
        val flat = photo("flat") { x, y -> Color.rgb(120, 120, 120) }
        // Squares are 4 pixels wide: for x=5, y=0 the sum 1+0 is odd, so the pixel is white, while
        // x and y in 0..3 give 0, so black. The hard edges give a sharp photo with no skin tone.
        val shelf = photo("shelf") { x, y -> if ((x / 4 + y / 4) % 2 == 0) Color.BLACK else Color.WHITE }

        assertEquals(app.getString(R.string.error_no_body_part_title), check(skin).second?.title)
        assertEquals(app.getString(R.string.error_blur_title), check(flat).second?.title)
        assertTrue(check(shelf).first)
        // With BlurFilter disabled and NoBodyPart not listed, the grey photo that was refused
        // above is accepted.
        assertTrue(FilterPipeline(app).let { pipeline -> await { pipeline.applyFilters(listOf(Filter("BlurFilter", false)), flat) } }.first)
    }

    private fun check(file: File) = FilterPipeline(app).let { pipeline -> await { pipeline.applyFilters(filters, file) } }

    private fun photo(name: String, color: (Int, Int) -> Int): File {
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 200) bitmap.setPixel(x, y, color(x, y))
        // Each photo is written to its own file in the app's cache directory, named after the name
        // argument.
        return File(app.cacheDir, "$name.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /**
     * Work posted to the main looper runs only when this thread idles it, in 50 ms steps. After 30
     * s of real time, runBlocking waits on without pumping and returns the result or rethrows its
     * exception.
     */
    private fun <T> await(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        val end = System.currentTimeMillis() + 30_000
        while (!call.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return runBlocking { call.await() }
    }
}
