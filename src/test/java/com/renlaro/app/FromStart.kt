package com.renlaro.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renlaro.backend.RenlaroBackend
import java.time.Duration

/**
 * Test support: the program from its start, as a person uses it. The backend stand-in runs, the launcher opens,
 * the app's own log-in form is filled, and then a test taps texts on the screen that is showing (Compose or Views)
 * and follows the activities the program starts.
 */
class FromStart {

    val backend = RenlaroBackend()
    val app get() = RuntimeEnvironment.getApplication()

    /** The activity on screen: the last one [open] built. */
    lateinit var activity: Activity

    private val started = mutableListOf<Intent>()

    fun start(): FromStart {
        backend.start()
        System.setProperty("renlaro.base_url", backend.url())
        return this
    }

    fun stop() = backend.stop()

    /** Launcher → authentication → "Log in": the log-in form, on the authentication activity it returns. */
    fun toLogIn(): Activity {
        open(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName))
        idle(4)
        open(next("com.renlaro.app.actions.OPEN_AUTHENTICATION"))
        started.clear()
        idle(2)
        click("Log in")
        idle(2)
        return activity
    }

    /** [toLogIn] → the form's fields → "Log in" → the main screen it opens. */
    fun logIn(email: String = "ada@example.com", password: String = "Password1!"): Activity {
        toLogIn()
        val fields = nodes().filter { SemanticsActions.SetText in it.config }
        fields[0].config[SemanticsActions.SetText].action!!(AnnotatedString(email))
        fields[1].config[SemanticsActions.SetText].action!!(AnnotatedString(password))
        idle(1)
        click("Log in")
        return open(next { it.component?.className?.endsWith("ModernMainActivity") == true })
    }

    /** Builds and shows the activity that [intent] names, by its class or by the manifest's action. */
    fun open(intent: Intent): Activity {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<out Activity>
        activity = Robolectric.buildActivity(type, Intent(intent)).setup().get()
        idle(1)
        return activity
    }

    /** The next activity the program starts whose action is [action]; earlier ones are passed over. */
    fun next(action: String): Intent = next { it.action == action }

    fun next(match: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it }
            found = started.firstOrNull(match)
            found != null
        }
        started.remove(found ?: error("not started; started: ${started.map { it.action ?: it.component?.className }}"))
        return found!!
    }

    /** Taps the first clickable element showing [text] (or, with [last], the last: a dialog over a screen). */
    fun click(text: String, last: Boolean = false) {
        waitFor(5_000) { clickables(text).isNotEmpty() } || waitFor { clickables(text).isNotEmpty() || scrollDown() }
        val found = clickables(text).ifEmpty { error("no \"$text\" on screen; shown: ${texts()}") }
        when (val target = if (last) found.last() else found.first()) {
            is SemanticsNode -> target.config[SemanticsActions.OnClick].action!!()
            is View -> target.performClick()
        }
        idle(1)
    }

    /** Types [value] into the [index]th text field of the Compose screen. */
    fun type(index: Int, value: String) {
        nodes().filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idle(1)
    }

    /** Every text the screen shows: Compose semantics texts and visible TextViews, of the activity and its dialogs. */
    fun texts(): List<String> = roots().flatMap { texts(it) }

    /** Runs the main looper until [condition] holds, or 30 s have passed. */
    fun waitFor(millis: Long = 30_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            layOut()
            Thread.sleep(10)
        }
        return true
    }

    /** Waits until the screen shows [text]; fails with what it shows instead. */
    fun see(text: String) = check(waitFor(5_000) { text in texts() } || waitFor { text in texts() || scrollDown() && text in texts() }) { "\"$text\" not shown; shown: ${texts()}" }

    // A lazy list composes only what is in view: scrolls the Compose screen's scrollable lists down a step.
    private fun scrollDown(): Boolean {
        nodes().filter { SemanticsActions.ScrollBy in it.config }.forEach { it.config[SemanticsActions.ScrollBy].action!!(0f, 400f) }
        idle(1)
        return false
    }

    fun idle(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        layOut()
    }

    // A device lays a changed Compose screen out when it draws the next frame; Robolectric draws no window, so the
    // screens are laid out here once the looper has run, as Compose's own test rule does.
    @OptIn(ExperimentalComposeUiApi::class)
    private fun layOut() {
        if (::activity.isInitialized) roots().flatMap { composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
    }

    // The activity's window and the windows over it (dialogs, sheets, popups), from the window manager's views.
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return (listOf(activity.window.decorView) + views.filterIsInstance<View>()).distinct()
    }

    private fun clickables(text: String): List<Any> = roots().flatMap { clickables(it, text) }

    private fun clickables(view: View, text: String): List<Any> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> nodes(view).filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .mapNotNull { clickable(it) }
        view is TextView && view.text.toString() == text -> listOfNotNull(clickableView(view))
        view is ViewGroup -> (0 until view.childCount).flatMap { clickables(view.getChildAt(it), text) }
        else -> emptyList()
    }

    private fun clickableView(view: View): View? =
        if (view.isClickable) view else (view.parent as? View)?.let { clickableView(it) }

    private fun clickable(node: SemanticsNode): SemanticsNode? =
        if (SemanticsActions.OnClick in node.config) node else node.parent?.let { clickable(it) }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun nodes(): List<SemanticsNode> = roots().flatMap { composeRoots(it) }.flatMap { nodes(it) }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(root: ViewRootForTest): List<SemanticsNode> = all(root.semanticsOwner.unmergedRootSemanticsNode)

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
