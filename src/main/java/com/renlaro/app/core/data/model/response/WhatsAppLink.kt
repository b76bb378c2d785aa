/*
 * Pairs a country code with a WhatsApp chat link read from the whatsapp_chat key.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class WhatsAppLink(
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("whatsapp_chat")
    val link: String
)
