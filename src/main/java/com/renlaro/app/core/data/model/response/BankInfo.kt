/*
 * Holds a bank's numeric id, code and name for use in response lists.
 */
package com.renlaro.app.core.data.model.response

data class BankInfo(val id: Int, val code: String, val name: String)
