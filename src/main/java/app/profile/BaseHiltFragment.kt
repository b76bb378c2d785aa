package app.profile

import app.ui.common.BaseProgressDialogFragment

/** Generated (Hilt) base of the personal-detail fragment. */
abstract class BaseHiltFragment : BaseProgressDialogFragment()
