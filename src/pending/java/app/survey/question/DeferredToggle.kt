package app.survey.question

class DeferredToggle(
    val owner: QuestionAnswerItem,
    val position: Int,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> QuestionAnswerItem.setItemState(owner, position, true)
            1 -> QuestionAnswerItem.setItemState(owner, position, false)
            else -> QuestionAnswerItem.setItemState(owner, position, false)
        }
    }
}
