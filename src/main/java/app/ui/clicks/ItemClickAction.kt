package app.ui.clicks

/** A list row's click: hands the row's item on, then closes the list. */
class ItemClickAction(
    val kind: Int,
    val onDismiss: Function0<Any?>,
    val onItemClick: Function1<Any?, Any?>,
    val item: Any?,
) : Function0<Unit> {
    override fun invoke() {
        onItemClick.invoke(item)
        onDismiss.invoke()
    }
}
