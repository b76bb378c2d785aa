/*
 * Extension that turns a Maps LatLng into a LatLngPoint, and JvmName sets the Java facade class
 * name.
 */
@file:JvmName("GetMappedOutletsRequestKt")

package com.renlaro.app.core.data.model.request

import com.google.android.gms.maps.model.LatLng

fun LatLng.toLatLngPoint() = LatLngPoint(latitude, longitude)
