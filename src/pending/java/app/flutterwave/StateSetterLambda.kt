package app.flutterwave

import app.ui.common.BaseProgressDialogFragment

/** Generated (Hilt) base of the Flutterwave mobile money fragment. */
abstract class StateSetterLambda : BaseProgressDialogFragment()
