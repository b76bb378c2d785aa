/*
 * Holds the user record returned by the backend, mapped from JSON keys through Gson's
 * SerializedName, together with helpers that derive display and status values from it. Most
 * helpers read one field and turn a null or empty value into a neutral result (false, an empty
 * list or an empty string) instead of throwing. The phone helper chains countryCodeNumber with
 * libphonenumber formatting, and the level helpers both read approvedResponsesCount.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import app.ui.helpers.isValidInput

/**
 * Ethnicity and hobby each come in two fields: a list of nested objects (userEthnicity, hobbies)
 * and a separate list of strings (ethnicity, hobby); the id helpers below read only the object
 * lists.
 */
data class User(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("email") var email: String? = "",
    @SerializedName("email_verified") val emailVerified: Boolean = false,
    @SerializedName("mobile_number") val mobileNumber: String? = null,
    @SerializedName("first_name") var firstName: String? = "",
    @SerializedName("last_name") var lastName: String? = "",
    @SerializedName("profile_image") var profileImage: String? = "",
    @SerializedName("dob") var dob: String? = "",
    @SerializedName("gender") var gender: String? = "",

    @SerializedName("religion_id") var religionId: Int? = null,
    @SerializedName("marital_status") var maritalStatus: String? = "",
    @SerializedName("have_children") var haveChildren: String? = "",
    @SerializedName("occupational_status") var occupationalStatus: String? = "",
    @SerializedName("work_at") var workAt: String? = "",
    @SerializedName("other_detail") var otherDetail: String? = "",
    @SerializedName("monthly_income") var monthlyIncome: String? = "",

    @SerializedName("educational_level_id") var educationalLevelId: Int? = null,
    @SerializedName("field_of_study") var fieldOfStudy: String? = "",
    @SerializedName("graduate_year") var graduateYear: String? = "",

    @SerializedName("height") var height: String? = "",
    @SerializedName("height_measurement") var heightMeasurement: String? = "",
    @SerializedName("weight") var weight: String? = "",
    @SerializedName("weight_measurement") var weightMeasurement: String? = "",
    @SerializedName("is_alcoholic") var isAlcoholic : String? = "",
    @SerializedName("is_political") var isPolitical : String? = "",
    @SerializedName("is_smoking") var isSmoking : String? = "",
    @SerializedName("do_exercise") var doExercise : String? = "",

    @SerializedName("user_ethnicity") val userEthnicity: ArrayList<UserEthnicity>? = ArrayList(),
    @SerializedName("ethnicity") var ethnicity: ArrayList<String> = arrayListOf(),

    @SerializedName("user_hobby") val hobbies: ArrayList<UserHobby>? = ArrayList(),
    @SerializedName("hobby") var hobby: ArrayList<String> = arrayListOf(),

    @SerializedName("otp") val otp: String? = "",
    @SerializedName("is_otp_verified") val isOtpVerified: Boolean = false,

    @SerializedName("status") val status: String? = "",
    @SerializedName("is_notification") var isNotification: String? = "",
    @SerializedName("country_code") val countryCode: String? = "",
    @SerializedName("display_currency") var displayCurrency: String? = null,
    @SerializedName("payment_accounts") val paymentAccounts: List<PaymentAccount>? = listOf(),

    @SerializedName("metadata") val metadata: UserMetadata? = null,

    @SerializedName("access_token") val accessToken: String = "",
    @SerializedName("device_token") val deviceToken: String? = null,
    @SerializedName("new_device_token") val newDeviceToken: FirebaseToken? = null,

    @SerializedName("retailer_roles") val retailerRoles : List<String>? = listOf(),
    val eventFlags : List<String>? = listOf(),
    @SerializedName("approved_responses_count") val approvedResponsesCount: Int = 0,

    @SerializedName("created_at") val createdAt: String? = null,

    ) {

    // Only the first entry is used; a null or empty list gives null.
    fun getEthnicityId(): Int? {
        return userEthnicity?.firstOrNull()?.ethnicityId
    }

    // Null or empty parts are dropped and the first letter of each remaining part is upper-cased,
    // so "anna" and null give "Anna"; with both missing the result is "".
    fun getFullName(): String {
        return listOf(firstName, lastName).filterNot { name -> name.isNullOrEmpty() }
            .joinToString(separator = " ") {
                it?.replaceFirstChar {
                    char -> char.uppercase()
                }.orEmpty()
            }
    }

    // Maps each nested hobby to its hobbyId, keeping list order; a null list gives an empty list.
    fun getHobbyIds(): List<Int> {
        return hobbies?.map { it.hobbyId } ?: listOf()
    }

    // Thresholds are inclusive, so 10 gives level 2 and 30 gives level 3; counts of 100 or more,
    // or any count outside the listed ranges, fall to level 5.
    fun getLevel(): Int {
        val count = approvedResponsesCount
        return when {
            count in 0..9 -> 1
            count in 10..24 -> 2
            count in 25..49 -> 3
            count in 50..99 -> 4
            else -> 5
        }
    }

    // The fraction is measured against a fixed 100 and not within the current level: 37 gives
    // 0.37, and anything above 100, such as 150, gives 1.
    fun getLevelProgress(): Float {
        val count = approvedResponsesCount.toFloat()
        val denominator = 100f
        return count.takeIf { it <= denominator }?.div(denominator) ?: 1f
    }

    // International format, or empty when the country code or number is missing
    fun getPhoneNumberContact(): String {
        val countryCode = countryCodeNumber()
        // A number containing spaces, dashes or a plus sign fails toLongOrNull, and leading zeros
        // are lost in the Long conversion.
        val mobileNumber = mobileNumber?.toLongOrNull()
        if (countryCode == null || mobileNumber == null) return ""
        val phoneNumber = Phonenumber.PhoneNumber().setCountryCode(countryCode).setNationalNumber(mobileNumber)
        // Output is the country code with a leading plus followed by the grouped national number,
        // as libphonenumber lays it out for that region.
        return PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
    }

    // The role must match exactly, case included; null roles give false.
    fun isShopKeeper(): Boolean {
        return retailerRoles?.contains(ROLE_SHOP_KEEPER) ?: false
    }

    fun isStoreOwner(): Boolean {
        return retailerRoles?.contains(ROLE_STORE_OWNER) ?: false
    }

    // The constant sits on the left, so a null status compares as false.
    fun isSuspended() = SUSPENDED == status

    // True once any account is verified; a null or empty list gives false.
    fun hasActivePaymentAccount() = paymentAccounts?.any { it.isVerified } ?: false

    // eventFlags has no SerializedName, so Gson fills it from the JSON key "eventFlags".
    fun isCompleteProfile() = eventFlags?.contains("PROFILE_COMPLETED") ?: false

    // Both names must be non-null and pass isValidInput; a null name makes the result false.
    fun isValidName(): Boolean {
        return firstName?.isValidInput() == true && lastName?.isValidInput() == true
    }

    // Strips every "+" before parsing, so "+91" gives 91, while a null, empty or non-numeric code
    // gives null.
    fun countryCodeNumber() = countryCode
        ?.replace("+", "")
        ?.toIntOrNull()

    // The role values are public so other code can compare against them; the suspended status
    // string is private and used only by isSuspended.
    companion object {

        const val ROLE_SHOP_KEEPER = "shop_keeper"

        const val ROLE_STORE_OWNER = "store_owner"

        private const val SUSPENDED = "suspended"
    }
}
