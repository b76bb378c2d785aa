package com.renlaro.app.core.data.model.response

import android.os.Parcelable
import ba.b_2
import com.google.gson.j_2
import com.google.gson.s_2
import kotlinx.parcelize.Parcelize
import timber.log.Timber

@Parcelize
data class GigTask(
    @b_2("days_left")
    var daysLeft:String? = "",
    var description:String? = "",
    @b_2("estimated_time")
    var estimatedTime:String? = "",
    @b_2("expiry_date")
    val expiryDate:String? = null,
    val id:Int = 0,
    val reward:Double? = null,
    @b_2("task_image")
    val taskImage:String? = "",
    var title:String = "",
    val type:String = "normal",
    @b_2("limit_per_mapper")
    val submitLimitPerMapper:Int = 1,
    @b_2("overall_task_limit")
    val overallTaskLimit:Int = -1,
    val metadata: Map<String, Any?>? = null,
    val eventFlags: List<String>? = emptyList(),
    val translatedSnapAndScore: SnapAndScore? = null

): Parcelable
{
    fun getCurrency(): String? = metadata?.get("currency") as? String

    // Converts the raw "snapAndScore" metadata entry to a SnapAndScore through a JSON round trip.
    fun getSnapAndScore(): SnapAndScore? {
        return try {
            val gson = j_2()
            gson.b(SnapAndScore::class.java, gson.g(metadata?.get("snapAndScore")))
        } catch (e: s_2) {
            Timber.e("GigTask - getSnapAndScore: ${e.message}")
            null
        }
    }

    fun isSnapAndScore(): Boolean{
        return type == "snap_and_score"
    }

    fun isOutletMapping():Boolean{
        return type == "outlet_mapping"
    }

    fun isDirectedOutletMapping():Boolean{
        return metadata?.get("isDirectedRetailOutletMapping") == true
    }

    fun isDemographicSurvey():Boolean{
        return type == "demographic"
    }

    fun isProfileCompletionRequired(): Boolean {
        return eventFlags?.contains("PROFILE_COMPLETED") == true
    }

    fun isPaymentAccountRequired(): Boolean {
        return eventFlags?.contains("PAYMENT_ACCOUNT_LINKED") == true
    }

    fun isProfilePictureUploadedRequired(): Boolean {
        return eventFlags?.contains("PROFILE_PICTURE_UPLOADED") == true
    }

    fun isNoPayout() = (reward ?: 0.0) <= 0.0
}
