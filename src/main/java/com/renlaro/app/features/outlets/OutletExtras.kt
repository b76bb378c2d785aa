package com.renlaro.app.features.outlets

/** The intent extra carrying the outlet chosen on an outlet screen. */
const val OUTLET_EXTRA = "com.renlaro.app.extras.OUTLET"
