package app.hobby

import app.ui.common.BaseProgressDialogFragment

/** Generated (Hilt) base of the education-detail (height and weight) fragment. */
abstract class BaseFragment3 : BaseProgressDialogFragment()
