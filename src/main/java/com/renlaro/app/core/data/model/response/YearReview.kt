/*
 * Holds three yearly counts and passes them between Android components as a Parcelable, written
 * and read as three ints in one fixed order.
 */
package com.renlaro.app.core.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class YearReview(
    val totalTasks: Int,
    val totalApprovedResponses: Int,
    val totalSubmissions: Int
) : Parcelable {

    /**
     * True when any count is above zero; all zeros give false.
     */
    fun isValid(): Boolean = totalTasks > 0 || totalApprovedResponses > 0 || totalSubmissions > 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(totalTasks)
        out.writeInt(totalApprovedResponses)
        out.writeInt(totalSubmissions)
    }

    class Creator : Parcelable.Creator<YearReview> {
        override fun createFromParcel(parcel: Parcel): YearReview {
            // Reads in the order writeToParcel wrote, so reordering either side scrambles the
            // counts.
            return YearReview(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<YearReview?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YearReview> = Creator()
    }
}
