/*
 * Response listing notification items under data, plus the BaseResponse fields.
 */
package com.renlaro.app.core.data.model.response

data class NotificationsResponse(
    val data: List<NotificationItem>
) : BaseResponse()
