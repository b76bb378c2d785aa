// Stands in for lambdas.IndexedAction, an R8-merged lambda class; case 22 is Firebase's ComponentMonitor wrapper,
// which creates a named component inside a trace section named after it (firebase-components is not served).
package lambdas

import android.os.Trace
import components.ComponentLookup
import components.ComponentSpec
import components.InstanceFactory

class IndexedAction(@JvmField val kind: Int, @JvmField val name: Any?, @JvmField val target: Any?) : InstanceFactory {
    override fun create(componentContainer: ComponentLookup): Any? {
        val component = target as ComponentSpec
        Trace.beginSection(name as String)
        try {
            return component.factory.create(componentContainer)
        } finally {
            Trace.endSection()
        }
    }
}
