package dialogs

/** The withdraw dialog's cancel button: nothing to do besides closing the dialog. */
object CancelAction : () -> Unit {
    override fun invoke() = Unit
}
