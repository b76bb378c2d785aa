/*
 * Writes its language into the shared state when invoked; every caseId value stores the same
 * language.
 */
package app.actions

import androidx.compose.runtime.MutableState
import app.language.Language

class SetStateAction(
    val language: Language,
    val stateHolder: MutableState<Language>,
    val caseId: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseId) {
            0 -> stateHolder.value = language
            else -> stateHolder.value = language
        }
    }
}
