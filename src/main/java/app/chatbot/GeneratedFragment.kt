package app.chatbot

import app.ui.common.BaseProgressDialogFragment

/** Generated (Hilt) base of the directed outlets (list and map) screen; [kind] tells which of the screens it was generated for. */
abstract class GeneratedFragment(@Suppress("UNUSED_PARAMETER") kind: Int) : BaseProgressDialogFragment()
