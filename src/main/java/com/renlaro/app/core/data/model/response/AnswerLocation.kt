/*
 * Holds a latitude and longitude, named lat and long in JSON, and passes them through a Parcel as
 * two doubles written and read in the same order.
 */
package com.renlaro.app.core.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AnswerLocation(
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("long")
    val longitude: Double
) : Parcelable {

    /**
     * Latitude goes first; swapping the order on either side would silently exchange the
     * coordinates.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AnswerLocation> {
        /**
         * Kotlin evaluates arguments left to right, so the first double read becomes latitude.
         */
        override fun createFromParcel(parcel: Parcel): AnswerLocation =
            AnswerLocation(parcel.readDouble(), parcel.readDouble())

        override fun newArray(size: Int): Array<AnswerLocation?> = arrayOfNulls(size)
    }
}
