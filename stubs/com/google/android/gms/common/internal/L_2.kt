// Adapter: com.google.android.gms.common.internal.L_2.o is play-services-base's ApiExceptionUtil.fromStatus.
package com.google.android.gms.common.internal

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status

object L_2 {
    @JvmStatic
    fun o(status: Status): ApiException =
        if (status.hasResolution()) ResolvableApiException(status) else ApiException(status)
}
