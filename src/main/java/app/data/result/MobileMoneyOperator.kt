/*
 * Operator name and code, read by Gson from the JSON fields "name" and "code".
 */
package app.data.result

import com.google.gson.annotations.SerializedName

data class MobileMoneyOperator(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String,
)
