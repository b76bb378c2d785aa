package app.hobby

import app.ui.common.BaseProgressDialogFragment

/** Generated (Hilt) base of the bank fragment. */
abstract class UploadFragment : BaseProgressDialogFragment()
