/*
 * Verification images and a description, made Parcelable by hand with writes and reads in the same
 * order.
 */
package com.renlaro.app.core.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class OutletVerifyData(
    val images: List<String>,
    val description: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(images)
        out.writeString(description)
    }

    class Creator : Parcelable.Creator<OutletVerifyData> {
        /**
         * Reads the image list, then the description; both are asserted non-null, so a parcel
         * holding nulls makes this throw.
         */
        override fun createFromParcel(parcel: Parcel): OutletVerifyData {
            return OutletVerifyData(
                parcel.createStringArrayList()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OutletVerifyData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutletVerifyData> = Creator()
    }
}
