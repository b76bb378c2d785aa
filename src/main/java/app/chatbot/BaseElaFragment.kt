package app.chatbot

import app.ui.common.BaseProgressDialogFragment

/** Generated (Hilt) base of the Ela screen; [kind] tells which of the screens it was generated for. */
abstract class BaseElaFragment(@Suppress("UNUSED_PARAMETER") kind: Int) : BaseProgressDialogFragment()
