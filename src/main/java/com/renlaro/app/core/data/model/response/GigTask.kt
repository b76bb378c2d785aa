/*
 * Describes a task as deserialized by Gson and offers checks that classify it by its type string,
 * its metadata map and its event flags. It implements Parcelable by hand. writeToParcel and
 * createFromParcel read and write the fields by position, so both must list them in the same
 * order. Adding or reordering a field means changing both methods together.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.JsonParseException
import com.google.gson.Gson
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import timber.log.Timber

data class GigTask(
    @SerializedName("days_left")
    var daysLeft:String? = "",
    var description:String? = "",
    @SerializedName("estimated_time")
    var estimatedTime:String? = "",
    @SerializedName("expiry_date")
    val expiryDate:String? = null,
    val id:Int = 0,
    val reward:Double? = null,
    @SerializedName("task_image")
    val taskImage:String? = "",
    var title:String = "",
    val type:String = "normal",
    @SerializedName("limit_per_mapper")
    val submitLimitPerMapper:Int = 1,
    @SerializedName("overall_task_limit")
    val overallTaskLimit:Int = -1,
    val metadata: Map<String, Any?>? = null,
    val eventFlags: List<String>? = emptyList(),
    val translatedSnapAndScore: SnapAndScore? = null

): Parcelable
{
    // The safe cast returns null when the key is missing, metadata is null or the value is not a
    // String.
    fun getCurrency(): String? = metadata?.get("currency") as? String

    // Converts the raw "snapAndScore" metadata entry to a SnapAndScore through a JSON round trip.
    fun getSnapAndScore(): SnapAndScore? {
        // A missing key gives toJson the value null, which serializes to "null" and parses back to
        // null. Only JsonParseException is caught, so any other failure reaches the caller.
        return try {
            val gson = Gson()
            gson.fromJson(gson.toJson(metadata?.get("snapAndScore")), SnapAndScore::class.java)
        } catch (e: JsonParseException) {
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
        // Comparing with true makes a missing key, null metadata or a non-Boolean value, such as
        // the string "true", return false.
        return metadata?.get("isDirectedRetailOutletMapping") == true
    }

    fun isDemographicSurvey():Boolean{
        return type == "demographic"
    }

    fun isProfileCompletionRequired(): Boolean {
        // The == true check turns a null eventFlags list into false instead of throwing.
        return eventFlags?.contains("PROFILE_COMPLETED") == true
    }

    fun isPaymentAccountRequired(): Boolean {
        return eventFlags?.contains("PAYMENT_ACCOUNT_LINKED") == true
    }

    fun isProfilePictureUploadedRequired(): Boolean {
        return eventFlags?.contains("PROFILE_PICTURE_UPLOADED") == true
    }

    // A null reward counts as 0.0, so null, 0.0 and negative rewards all mean no payout, while 0.5
    // does not.
    fun isNoPayout() = (reward ?: 0.0) <= 0.0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(daysLeft)
        parcel.writeString(description)
        parcel.writeString(estimatedTime)
        parcel.writeString(expiryDate)
        parcel.writeInt(id)
        // writeValue keeps null apart from a number, which writeDouble could not do. readValue
        // gives the boxed Double back.
        parcel.writeValue(reward)
        parcel.writeString(taskImage)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeInt(submitLimitPerMapper)
        parcel.writeInt(overallTaskLimit)
        // writeValue can only write map values and list elements of types that Parcel supports.
        parcel.writeValue(metadata)
        parcel.writeValue(eventFlags)
        parcel.writeParcelable(translatedSnapAndScore, flags)
    }

    override fun describeContents(): Int = 0

    // Naming the companion CREATOR produces the static CREATOR field that the Parcelable framework
    // looks up.
    companion object CREATOR : Parcelable.Creator<GigTask> {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun createFromParcel(parcel: Parcel): GigTask {
            // The class loader lets readValue resolve any Parcelable classes nested inside the
            // metadata map.
            val loader = GigTask::class.java.classLoader
            return GigTask(
                daysLeft = parcel.readString(),
                description = parcel.readString(),
                estimatedTime = parcel.readString(),
                expiryDate = parcel.readString(),
                id = parcel.readInt(),
                reward = parcel.readValue(loader) as Double?,
                taskImage = parcel.readString(),
                title = parcel.readString().orEmpty(),
                type = parcel.readString().orEmpty(),
                submitLimitPerMapper = parcel.readInt(),
                overallTaskLimit = parcel.readInt(),
                metadata = parcel.readValue(loader) as Map<String, Any?>?,
                eventFlags = parcel.readValue(loader) as List<String>?,
                translatedSnapAndScore = parcel.readParcelable(SnapAndScore::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<GigTask?> = arrayOfNulls(size)
    }
}
