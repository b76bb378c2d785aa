package app.navigation2

import app.core.ui.BaseFragment

abstract class FragmentNavigationException(val fragment: BaseFragment, message: String?) :
    RuntimeException(message)
