/*
 * Describes one bottom navigation tab: its title, route, and separate icons for the selected and
 * unselected states.
 */
package app.main

data class BottomNavItem(
    val id: Int,
    val title: String,
    val selectedIcon: Int,
    val unselectedIcon: Int,
    val route: String,
)
