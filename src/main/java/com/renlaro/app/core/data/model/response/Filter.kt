/*
 * Pairs a name with an on/off flag and makes it Parcelable by hand, so Android can write it to a
 * Parcel and rebuild it from one.
 */
package com.renlaro.app.core.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class Filter(
    val name: String,
    val isEnable: Boolean,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The Boolean is stored as an Int, 1 for true, and createFromParcel treats any nonzero
        // value as true.
        parcel.writeInt(if (isEnable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel): Filter {
            // Reads fields back in the order writeToParcel wrote them: name first, then the flag.
            return Filter(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }
}
