/*
 * Plain id-and-name pair; unlike ElaTile it carries no serialization annotation.
 */
package com.renlaro.app.core.data.model.response

data class EthnicityData(
    val id: Int,
    val name: String,
)
