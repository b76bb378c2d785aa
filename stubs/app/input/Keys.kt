// Stands in for Compose foundation's internal text key mapping (KeyMapping, KeyCommand, MappedKeys); the key codes
// hand on to Compose's public androidx.compose.ui.input.key.Key values.
package app.input

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key

/**
 * Has only these sixteen commands, unlike Compose's KeyCommand, which also has COPY, PASTE,
 * SELECT_ALL, UNDO and more.
 */
enum class KeyAction {
    LEFT_WORD, RIGHT_WORD, PREV_PARAGRAPH, NEXT_PARAGRAPH,
    SELECT_LEFT_WORD, SELECT_RIGHT_WORD, SELECT_PREV_PARAGRAPH, SELECT_NEXT_PARAGRAPH,
    SELECT_LINE_START, SELECT_LINE_END,
    DELETE_PREV_CHAR, DELETE_PREV_WORD, DELETE_NEXT_WORD, DELETE_FROM_LINE_START, DELETE_TO_LINE_END,
    DESELECT
}

interface KeyEventHandler {
    fun map(event: KeyEvent): KeyAction?
}

typealias KeyFallbackHandler = KeyEventHandler

object KeyBindings {
    @JvmField val directionLeft: Long = Key.DirectionLeft.keyCode
    @JvmField val directionRight: Long = Key.DirectionRight.keyCode
    @JvmField val directionUp: Long = Key.DirectionUp.keyCode
    @JvmField val directionDown: Long = Key.DirectionDown.keyCode
    @JvmField val letterH: Long = Key.H.keyCode
    @JvmField val forwardDelete: Long = Key.Delete.keyCode
    @JvmField val backspace: Long = Key.Backspace.keyCode
    @JvmField val backslash: Long = Key.Backslash.keyCode
    @JvmField val moveHome: Long = Key.MoveHome.keyCode
    @JvmField val moveEnd: Long = Key.MoveEnd.keyCode
}
