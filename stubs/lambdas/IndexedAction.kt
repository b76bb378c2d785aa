// Stands in for lambdas.IndexedAction, an R8-merged lambda class; case 22 is Firebase's ComponentMonitor wrapper,
// which creates a named component inside a trace section named after it.
package lambdas

import android.os.Trace
import com.google.firebase.components.Component
import components.Container
import components.InstanceFactory

class IndexedAction(@JvmField val kind: Int, @JvmField val name: Any?, @JvmField val target: Any?) : InstanceFactory {
    /**
     * kind is ignored; every instance runs case 22.
     */
    override fun create(componentContainer: Container): Any? {
        val component = target as Component<*>
        Trace.beginSection(name as String)
        try {
            return component.factory.create(componentContainer)
        } finally {
            Trace.endSection()
        }
    }
}
