/*
 * Holds keyboard settings for a focused text field, where sentinel values mark an option as unset:
 * capitalization -1, keyboard type 0, IME action -1, and null for the nullable ones. toImeOptions
 * replaces each unset option with a concrete value before building ImeOptions. For example,
 * DEFAULT maps to capitalization 0, autocorrect on, keyboard type 1, IME action 1 and empty hint
 * locales. Equality, hashing and toString cover the same fields, with platform IME options always
 * absent.
 */
package app.input

import intl.HintLocales
import textinput.ImeAction
import textinput.ImeOptions
import textinput.KeyboardCapitalization
import textinput.KeyboardType

/**
 * Describes how a keyboard should behave when a text field or text area is focused (for example
 * whether it should capitalize text automatically).
 */
class KeyboardOptions(
    val autoCorrectEnabled: Boolean? = null,
    val keyboardType: KeyboardType = KeyboardType(0),
    val imeAction: ImeAction = ImeAction(-1)
) {
    /**
     * These are not constructor parameters, so every instance keeps capitalization -1 and a null
     * showKeyboardOnFocus and hintLocales. toImeOptions therefore always produces capitalization 0
     * and empty hint locales.
     */
    val capitalization: KeyboardCapitalization = KeyboardCapitalization(-1)
    val showKeyboardOnFocus: Boolean? = null
    val hintLocales: HintLocales? = null

    /** Companion object for default KeyboardOptions */
    companion object {
        val DEFAULT = KeyboardOptions()
    }

    /** Convert to ImeOptions */
    fun toImeOptions(singleLine: Boolean): ImeOptions {
        // Unspecified options fall back to their defaults
        return ImeOptions(
            singleLine = singleLine,
            capitalization = if (capitalization == KeyboardCapitalization(-1)) KeyboardCapitalization(0) else capitalization,
            autoCorrectEnabled = autoCorrectEnabled ?: true,
            keyboardType = if (keyboardType == KeyboardType(0)) KeyboardType(1) else keyboardType,
            imeAction = if (imeAction == ImeAction(-1)) ImeAction(1) else imeAction,
            hintLocales = hintLocales ?: HintLocales.Empty
        )
    }

    /**
     * Two instances are equal when their constructor values match, since the remaining fields are
     * the same for every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false

        if (capitalization != other.capitalization) return false
        if (autoCorrectEnabled != other.autoCorrectEnabled) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false
        if (null != null) return false
        if (showKeyboardOnFocus != other.showKeyboardOnFocus) return false
        if (hintLocales != other.hintLocales) return false

        return true
    }

    override fun hashCode(): Int {
        var result = capitalization.hashCode()
        result = 31 * result + (autoCorrectEnabled?.hashCode() ?: 0)
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        result = 31 * result + 0 // platform IME options are never set
        result = 31 * result + (showKeyboardOnFocus?.hashCode() ?: 0)
        // Hashes the locales of hintLocales rather than the object that equals compares. Because
        // hintLocales is always null, this step adds 0.
        result = 31 * result + (hintLocales?.locales?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KeyboardOptions(" +
                "capitalization=$capitalization, " +
                "autoCorrectEnabled=$autoCorrectEnabled, " +
                "keyboardType=$keyboardType, " +
                "imeAction=$imeAction, " +
                "platformImeOptions=null" +
                "showKeyboardOnFocus=$showKeyboardOnFocus, " +
                "hintLocales=$hintLocales)"
    }
}
