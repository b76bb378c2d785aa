package com.renlaro.app.core.data.model.response

import kotlinx.serialization.Serializable

/** The size product photos are resized to (Remote Config "product_image_dimensions"). */
@Serializable
data class ProductImageDimensions(
    val width: Int,
    val height: Int,
)
