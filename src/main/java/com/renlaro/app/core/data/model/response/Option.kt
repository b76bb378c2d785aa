/*
 * Selectable option identified by id alone, sorted so that an isOther option goes last, and
 * written to a Parcel by hand.
 */
package com.renlaro.app.core.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class Option(val id: String, var value: String?, var translatedValue: String? = null, val metadata: OptionMetadata? = null) :
    Comparable<Option>, Parcelable {
    /**
     * Equality checks only id, so options with the same id but different labels are equal;
     * hashCode hashes id to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Option

        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()
    override fun toString(): String {
        return "Option(id=$id, value=$value, translatedValue=$translatedValue, metadata=$metadata)"
    }

    /**
     * An isOther option sorts after others: ids "b" and "a" sort as a, b, but an isOther "a" ends
     * after "b"; if both are isOther, the receiver still reports greater.
     */
    override fun compareTo(other: Option): Int = when {
        metadata != null && metadata.isOther -> 1
        other.metadata != null && other.metadata.isOther -> -1
        else -> id.compareTo(other.id)
    }

    override fun describeContents(): Int = 0

    /**
     * Field order must match createFromParcel; the 1 or 0 flag tells the reader whether nested
     * metadata follows.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(value)
        out.writeString(translatedValue)
        if (metadata != null) {
            out.writeInt(1)
            metadata.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            return Option(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) OptionMetadata.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = Creator()
    }
}
