/*
 * Abstract runtime exception that carries the fragment it concerns and an optional message.
 */
package app.navigation2

import androidx.fragment.app.Fragment as BaseFragment

abstract class FragmentNavigationException(val fragment: BaseFragment, message: String?) :
    RuntimeException(message)
