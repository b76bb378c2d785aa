/*
 * Pairs a hobby's numeric id with its name.
 */
package com.renlaro.app.core.data.model.response

data class HobbyData(val id: Int, val name:String)
