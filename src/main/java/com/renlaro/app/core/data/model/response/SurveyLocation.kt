/*
 * A survey location whose coordinates are nullable strings, made Parcelable by hand. writeToParcel
 * and createFromParcel must share the field order id, latitude, longitude, surveyId, surveyImage.
 */
package com.renlaro.app.core.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SurveyLocation(
    val id: Int,
    val latitude: String?,
    val longitude: String?,
    @SerializedName("survey_id")
    val surveyId: Int,
    var surveyImage: String?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(latitude)
        out.writeString(longitude)
        out.writeInt(surveyId)
        out.writeString(surveyImage)
    }

    /**
     * Zero means no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyLocation> {
        /**
         * Reads back in write order; swapping the two readInt or any readString calls would
         * misassign fields.
         */
        override fun createFromParcel(parcel: Parcel): SurveyLocation {
            return SurveyLocation(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SurveyLocation?> {
            return arrayOfNulls(size)
        }
    }
}
