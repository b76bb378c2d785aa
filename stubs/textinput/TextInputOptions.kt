// Stand-ins for compose-ui's text-input option values (ImeAction, KeyboardType, KeyboardCapitalization and
// ImeOptions), whose Int constructors the library keeps private; the decompiled KeyboardOptions builds them by value.
package textinput

import intl.HintLocales

data class ImeAction(val value: Int)

data class KeyboardType(val value: Int)

data class KeyboardCapitalization(val value: Int)

data class ImeOptions(
    val singleLine: Boolean,
    val capitalization: KeyboardCapitalization,
    val autoCorrectEnabled: Boolean,
    val keyboardType: KeyboardType,
    val imeAction: ImeAction,
    val hintLocales: HintLocales,
)
