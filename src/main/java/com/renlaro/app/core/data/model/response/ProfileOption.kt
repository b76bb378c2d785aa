package com.renlaro.app.core.data.model.response

// One selectable entry of a profile option list (religion, marital status, ...).
data class ProfileOption(val id: Int, val name: String)
