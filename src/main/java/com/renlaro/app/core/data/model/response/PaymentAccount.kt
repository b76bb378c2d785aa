/*
 * A payment account read from JSON through its Gson names and passed between components as a
 * Parcelable. writeToParcel and createFromParcel must use the same order: id, platform type,
 * transfer type, then the verified flag.
 */
package com.renlaro.app.core.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentAccount(
    val id: Long = -1,
    @SerializedName("platform_type") val platformType: String? = null,
    @SerializedName("transfer_type") val transferType: String? = null,
    @SerializedName("is_verified") val isVerified: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(platformType)
        parcel.writeString(transferType)
        // The Boolean is stored as an int: true becomes 1, and reading treats any non-zero value
        // as true.
        parcel.writeInt(if (isVerified) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * A named companion holding CREATOR, which the framework looks up to rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<PaymentAccount> {
        override fun createFromParcel(parcel: Parcel): PaymentAccount = PaymentAccount(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<PaymentAccount?> = arrayOfNulls(size)
    }
}
