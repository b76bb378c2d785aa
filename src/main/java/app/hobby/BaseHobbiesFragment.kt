package app.hobby

import app.ui.common.BaseProgressDialogFragment

/** Generated (Hilt) base of the hobbies fragment. */
abstract class BaseHobbiesFragment : BaseProgressDialogFragment()
