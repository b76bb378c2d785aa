/*
 * Two nullable strings; ZaldeViaActionsContent shows a null as blank text.
 */
package app.zaldevia.ui

data class ZaldeViaUiState(val termUrl: String?, val policyUrl: String?)
