package com.renlaro.app.core.data.model.response

/** Weight units as the profile stores them (`weightMeasurement`). */
enum class WeightUnit(val value: String) {
    KG("kg"),
    LBS("lbs"),
}
