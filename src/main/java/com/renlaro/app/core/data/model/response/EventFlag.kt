/*
 * Gson-mapped flag record; snake_case timestamp keys map to camelCase fields through
 * SerializedName.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class EventFlag(
	val id: Int,
	val key: String,
	val label: String,
	val description: String,
	val url: String?,
	val attachment: String?,
	@SerializedName("deleted_at")
	val deletedAt: String?,
	@SerializedName("created_at")
	val createdAt: String?,
	@SerializedName("updated_at")
	val updatedAt: String?
)
