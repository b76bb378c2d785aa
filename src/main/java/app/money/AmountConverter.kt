package app.money

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Withdrawal limits kept in Remote Config. */
object AmountConverter {

    /** The smallest amount (in USD) that may be withdrawn through [platformType] to a [transferType] account. */
    @JvmStatic
    fun getMinimumAmount(platformType: String, transferType: String): Double {
        val key = when (transferType) {
            "Bank" -> "minimum_bank_withdrawal_amount"
            "Mobile" -> "minimum_mobile_money_withdrawal_amount"
            else -> "minimum_paypal_withdrawal_amount"
        }
        return FirebaseRemoteConfig.getInstance().getDouble(key)
    }
}
