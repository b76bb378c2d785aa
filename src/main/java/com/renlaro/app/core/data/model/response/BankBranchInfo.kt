/*
 * Holds one bank branch parsed from JSON, mapping snake_case keys to properties; bankId ties the
 * branch to its bank.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class BankBranchInfo (
    val id:Int,
    @SerializedName("branch_code")
    val branchCode:String,
    @SerializedName("branch_name")
    val branchName:String,
    @SerializedName("swift_code")
    val swiftCode:String,
    val bic:String,
    @SerializedName("bank_id")
    val bankId:Int
)
