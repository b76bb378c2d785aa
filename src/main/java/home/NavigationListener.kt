package home

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import com.renlaro.app.ui.home.HomeActivity

/** The home screen's bottom-navigation listener; the menu callback (app.dispatch5.DispatchingWrapper) does the tab switch. */
class NavigationListener(val activity: HomeActivity) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean = true
}
