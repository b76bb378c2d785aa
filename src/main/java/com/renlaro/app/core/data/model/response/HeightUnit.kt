package com.renlaro.app.core.data.model.response

/** Height units as the profile stores them (`heightMeasurement`). */
enum class HeightUnit(val value: String) {
    CM("cm"),
    FEET("feet"),
}
