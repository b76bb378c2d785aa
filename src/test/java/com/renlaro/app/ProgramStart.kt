/*
 * Runs the app from its launcher entry against a RenlaroBackend whose address is passed through
 * the renlaro.base_url system property, then follows the screens one by one. Each round resolves
 * the current intent to an activity class, builds and sets it up under Robolectric, advances the
 * main looper, prints what it shows, and uses the next intent that screen started as the following
 * round's input. The walk ends when nothing was started, when no activity resolves, or after four
 * screens.
 */
package com.renlaro.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renlaro.backend.RenlaroBackend
import java.time.Duration

/**
 * Starts the program as a device would, with the backend stand-in running: launches the manifest's launcher
 * activity, lets it run, follows the screens it opens and prints each one with the texts it shows.
 * README: "Start the program".
 */
@RunWith(RobolectricTestRunner::class)
class ProgramStart {

    @Test
    fun start() {
        val backend = RenlaroBackend()
        backend.start()
        // Set before any activity is built, so code that reads renlaro.base_url sees this
        // backend's address.
        System.setProperty("renlaro.base_url", backend.url())
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        var screens = 0
        // The cap of four ends the walk even if every screen keeps starting another one.
        while (intent != null && screens < 4) {
            val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            if (info == null) {
                println("Start: no screen in the build answers $intent")
                break
            }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Five one-second idles let delayed main-thread work run, so a screen that forwards
            // after a delay has already queued its next activity when nextStartedActivity is read.
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
            println("Start: reached ${type.simpleName}")
            texts(activity.window.decorView).forEach { println("  text: $it") }
            // nextStartedActivity removes the oldest queued intent; null ends the loop, and any
            // further intents that screen started are not followed.
            intent = shadowOf(app).nextStartedActivity
            screens++
        }
        backend.stop()
    }

    /**
     * Depth-first walk: a view that is not visible drops its whole subtree, a Compose root hands
     * over to its semantics tree, blank TextView texts are dropped, and other leaf views give
     * nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> composeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Uses the unmerged tree, so each node's own Text entries appear parent first, then children
     * in order; a node with no Text contributes nothing.
     */
    private fun composeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { composeTexts(it) }
}
