/*
 * One radio option made of a text and a value, compared by both strings.
 */
package app.completeprofile.ui

data class RadioOptionData(val text: String, val value: String)
