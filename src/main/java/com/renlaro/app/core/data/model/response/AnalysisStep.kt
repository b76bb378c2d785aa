/*
 * A title and description pair that Android can pass in a Parcel, where writeToParcel and the
 * CREATOR handle the two strings in the same order.
 */
package com.renlaro.app.core.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class AnalysisStep(
    val title: String = "",
    val description: String = ""
) : Parcelable {

    /**
     * This order must match createFromParcel, since a Parcel keeps no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AnalysisStep> {
        override fun createFromParcel(parcel: Parcel): AnalysisStep =
            AnalysisStep(parcel.readString().orEmpty(), parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<AnalysisStep?> = arrayOfNulls(size)
    }
}
