/*
 * Outlet callback that accepts an outlet and ignores it.
 */
package outlets

import com.renlaro.app.core.data.model.response.Outlet

object IgnoreOutletFunction : Function1<Outlet, Unit> {
    override fun invoke(it: Outlet) {}
}
