/*
 * Metadata of a survey run: its timing, start and end locations, address, device and app details,
 * and answer extras such as translations, filters, rankings and currency, each named for JSON by
 * Gson. It also moves between Android components as a Parcelable. writeToParcel and
 * createFromParcel walk the 21 fields in the same order, with a matching write and read for each
 * one. Adding, removing or moving a field must change both sides in the same way, or every later
 * field is read from the wrong bytes.
 */
package com.renlaro.app.core.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a partial JSON object still builds an
 * instance.
 */
data class SurveyMetadata(
    @SerializedName("start_time") val startTime: String? = null,
    @SerializedName("end_time") val endTime: String? = null,
    @SerializedName("start_location") val startLocation: AnswerLocation? = null,
    @SerializedName("end_location") val endLocation: AnswerLocation? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("street_address") val streetAddress: String? = null,
    @SerializedName("outlet_location_entity_id") val outletLocationEntityId: Long? = null,
    @SerializedName("recurring_run_id") val recurringRunId: Long? = null,
    @SerializedName("device_info") val deviceInfo: String? = null,
    @SerializedName("app_version") val appVersion: String? = null,
    @SerializedName("app_attest_token") val appAttestToken: String? = null,
    @SerializedName("translations") val translations: Map<String, String>? = null,
    @SerializedName("product_name") val productName: String? = null,
    @SerializedName("is_hidden") val isHidden: Boolean? = null,
    @SerializedName("filters") val filters: List<Filter>? = null,
    @SerializedName("other_option") val otherOption: Map<String, String>? = null,
    @SerializedName("price_currency") val priceCurrency: String? = null,
    @SerializedName("ranking_values") val rankingValues: Map<String, Int>? = null,
    @SerializedName("barcode_file_url") val barcodeFileUrl: String? = null,
    @SerializedName("currency") val currency: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // writeParcelable writes the class name before the object, or a null marker, so a missing
        // location comes back as null; reading needs a loader that can find AnswerLocation.
        parcel.writeParcelable(startLocation, flags)
        parcel.writeParcelable(endLocation, flags)
        parcel.writeString(country)
        parcel.writeString(city)
        parcel.writeString(streetAddress)
        // writeValue tags each value with its type, so a null Long or Boolean comes back as null
        // rather than 0 or false.
        parcel.writeValue(outletLocationEntityId)
        parcel.writeValue(recurringRunId)
        parcel.writeString(deviceInfo)
        parcel.writeString(appVersion)
        parcel.writeString(appAttestToken)
        // writeValue writes a map as a type tag, a size and then the key and value pairs.
        // readValue returns an untyped map, which is why the read side casts it.
        parcel.writeValue(translations)
        parcel.writeString(productName)
        parcel.writeValue(isHidden)
        // A presence flag comes first: 0 means null and 1 means a typed list follows, so null and
        // empty stay different. For example, an empty list writes 1 and then a size of 0.
        if (filters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeTypedList(filters)
        }
        parcel.writeValue(otherOption)
        parcel.writeString(priceCurrency)
        parcel.writeValue(rankingValues)
        parcel.writeString(barcodeFileUrl)
        parcel.writeString(currency)
    }

    // The framework finds the creator through a static field named CREATOR, and @JvmField exposes
    // it as one.
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SurveyMetadata> {
            // readValue returns Any?, so the casts to map types are unchecked, and readParcelable
            // with a class loader is deprecated on newer API levels.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun createFromParcel(parcel: Parcel): SurveyMetadata {
                // This loader is given to every readValue call for the boxed numbers, the Boolean
                // and the maps.
                val loader = SurveyMetadata::class.java.classLoader
                return SurveyMetadata(
                    startTime = parcel.readString(),
                    endTime = parcel.readString(),
                    startLocation = parcel.readParcelable(AnswerLocation::class.java.classLoader),
                    endLocation = parcel.readParcelable(AnswerLocation::class.java.classLoader),
                    country = parcel.readString(),
                    city = parcel.readString(),
                    streetAddress = parcel.readString(),
                    outletLocationEntityId = parcel.readValue(loader) as Long?,
                    recurringRunId = parcel.readValue(loader) as Long?,
                    deviceInfo = parcel.readString(),
                    appVersion = parcel.readString(),
                    appAttestToken = parcel.readString(),
                    translations = parcel.readValue(loader) as Map<String, String>?,
                    productName = parcel.readString(),
                    isHidden = parcel.readValue(loader) as Boolean?,
                    filters = if (parcel.readInt() == 0) null else parcel.createTypedArrayList(Filter.CREATOR),
                    otherOption = parcel.readValue(loader) as Map<String, String>?,
                    priceCurrency = parcel.readString(),
                    rankingValues = parcel.readValue(loader) as Map<String, Int>?,
                    barcodeFileUrl = parcel.readString(),
                    currency = parcel.readString(),
                )
            }

            // Used when arrays of this type are read from a parcel; each element starts as null.
            override fun newArray(size: Int): Array<SurveyMetadata?> = arrayOfNulls(size)
        }
    }
}
