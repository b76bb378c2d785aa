// Adapter: com.google.android.gms.common.api.internal.v_2 is Play services' RemoteCall under its shrunk name.
package com.google.android.gms.common.api.internal

typealias v_2 = RemoteCall<Any, Any>
