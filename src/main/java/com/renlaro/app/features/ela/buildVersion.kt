package com.renlaro.app.features.ela

/** The app build's version code (BuildConfig.VERSION_CODE), which the Ela skills' version ranges are checked against. */
object buildVersion {
    const val BUILD_VERSION_CODE: Int = 1
}
