// Adapter: appcompat's MenuBuilder and MenuBuilder.Callback under the merged classes' names.
package menus

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

typealias MenuModel = MenuBuilder

interface MenuCallback : MenuBuilder.Callback {
    fun onNavigationItemSelected(menuModel: MenuModel, item: MenuItem): Boolean
    fun onCallbackIgnored(menuModel: MenuModel)

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean = onNavigationItemSelected(menu, item)

    override fun onMenuModeChange(menu: MenuBuilder) = onCallbackIgnored(menu)
}
