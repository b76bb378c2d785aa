// Adapter: Status.i() is play-services-basement's Status.isSuccess under its shrunk name.
package com.google.android.gms.common.api

fun Status.i(): Boolean = isSuccess
