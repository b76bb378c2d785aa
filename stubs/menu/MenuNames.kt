// Adapter: menu.MenuCallback is appcompat's MenuPresenter.Callback, menu.MenuModel its MenuBuilder.
package menu

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

typealias MenuCallback = MenuPresenter.Callback

typealias MenuModel = MenuBuilder
