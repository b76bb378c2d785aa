/*
 * Response wrapping a single User under the data key.
 */
package com.renlaro.app.core.data.model.response

data class UserResponse(
 val data: User
): BaseResponse()
