/*
 * A plain title and description pair; both are required non-null strings.
 */
package com.renlaro.app.core.data.model.request

data class ReportIssueRequest(
    val title: String,
    val description: String,
)
