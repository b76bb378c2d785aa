// Stand-in for material3's bottom-sheet "dismiss" accessibility action (merged by R8 into the app's lambdas): runs
// the sheet's dismiss request and reports the action handled.
package callbacks

class DismissAction(private val onDismiss: Function0<*>, @Suppress("unused") private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        onDismiss.invoke()
        return true
    }
}
