// Adapters for the Facebook SDK's shrunk names: H5.k_2 is com.facebook.login.DeviceAuthDialog (r0 = its protected
// initializeContentView, o1 = its private pending LoginClient.Request), H5.B_2 is com.facebook.login.LoginManager.
package H5

import android.view.View
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.LoginClient
import com.facebook.login.LoginManager

fun DeviceAuthDialog.r0(isSmartLogin: Boolean): View {
    val method = DeviceAuthDialog::class.java.getDeclaredMethod("initializeContentView", Boolean::class.javaPrimitiveType)
    method.isAccessible = true
    return method.invoke(this, isSmartLogin) as View
}

val DeviceAuthDialog.o1: LoginClient.Request?
    get() {
        val field = DeviceAuthDialog::class.java.getDeclaredField("request")
        field.isAccessible = true
        return field.get(this) as LoginClient.Request?
    }
