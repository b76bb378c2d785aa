/*
 * Payout details of a bank or mobile-money account, each property mapped by Gson from its
 * snake_case JSON key. Every property is nullable and defaults to null.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * It implements no interface, so unlike PaymentAccount it cannot be put in a Parcel as a
 * Parcelable.
 */
data class PaymentAccountMetadata(
    @SerializedName("account_number") val accountNumber: String? = null,
    @SerializedName("bank_name") val bankName: String? = null,
    @SerializedName("bank_code") val bankCode: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("beneficiary_name") val beneficiaryName: String? = null,
    @SerializedName("branch_code") val branchCode: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("recipient_phone_number") val recipientPhoneNumber: String? = null,
    @SerializedName("recipient_address") val recipientAddress: String? = null,
    @SerializedName("mobile_operator") val mobileOperator: String? = null,
    @SerializedName("account_name") val accountName: String? = null
)
