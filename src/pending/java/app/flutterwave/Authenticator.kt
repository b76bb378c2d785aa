package app.flutterwave

import app.ui.common.BaseProgressDialogFragment

/** Generated (Hilt) base of the payment account fragment. */
abstract class Authenticator : BaseProgressDialogFragment()
