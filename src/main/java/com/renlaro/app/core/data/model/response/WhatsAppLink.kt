package com.renlaro.app.core.data.model.response

import ba.b_2

data class WhatsAppLink(
    @b_2("country_code")
    val countryCode: String,
    @b_2("whatsapp_chat")
    val link: String
)
