/*
 * Flags an option as the other choice and parcels that flag as a single int, 1 for true and 0 for
 * false.
 */
package com.renlaro.app.core.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class OptionMetadata(val isOther: Boolean = false) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isOther) 1 else 0)
    }

    class Creator : Parcelable.Creator<OptionMetadata> {
        override fun createFromParcel(parcel: Parcel): OptionMetadata {
            // Any nonzero int read back counts as true, matching the 1 written for isOther.
            return OptionMetadata(if (parcel.readInt() != 0) true else false)
        }

        override fun newArray(size: Int): Array<OptionMetadata?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionMetadata> = Creator()
    }
}
