/*
 * Runnable that calls QuestionAnswerItem.updateMediaSelection for owner and position, passing true
 * only when mode is 0 and false for every other mode.
 */
package app.survey.question

class DeferredToggle(
    val owner: QuestionAnswerItem,
    val position: Int,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> QuestionAnswerItem.updateMediaSelection(owner, position, true)
            1 -> QuestionAnswerItem.updateMediaSelection(owner, position, false)
            else -> QuestionAnswerItem.updateMediaSelection(owner, position, false)
        }
    }
}
