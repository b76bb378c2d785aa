package callbacks

import com.renlaro.app.R
import com.renlaro.app.ui.helpcenter.certificate.RequestCertificateActivity

// What the certificate request screen does with its view model's loading flag (0), error (1) and result (2).
class RequestCertificateCallbacks(
    private val activity: RequestCertificateActivity,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> if (value == true) activity.showLoadingDialog() else activity.dismissLoadingDialog()
            1 -> if (value is String) activity.showToast(value)
            2 -> {
                // The request was accepted: say so and close the screen.
                if (value == true) {
                    activity.showToast(activity.getString(R.string.request_certificate))
                    activity.finish()
                }
            }
            else -> throw IllegalArgumentException("Unknown certificate callback $type")
        }
    }
}
