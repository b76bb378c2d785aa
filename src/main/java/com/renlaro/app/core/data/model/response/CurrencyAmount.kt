/*
 * Pairs a currency string with a double amount and implements Parcelable by hand, so it can pass
 * through an Android Parcel.
 */
package com.renlaro.app.core.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class CurrencyAmount(
    val currency:String,
    val amount:Double
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }
    /**
     * The write order must match the reads in createFromParcel, with currency first and amount
     * second.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currency)
        out.writeDouble(amount)
    }
    class Creator : Parcelable.Creator<CurrencyAmount> {
        override fun createFromParcel(parcel: Parcel): CurrencyAmount {
            // The non-null assertion throws if the currency slot reads back as null.
            return CurrencyAmount(parcel.readString()!!,parcel.readDouble())
        }
        override fun newArray(size: Int): Array<CurrencyAmount?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyAmount> = Creator()
    }
}
