package snapscoreactions

import android.content.Intent
import com.renlaro.app.features.torvavan.TorvaVanActivity
import snapnav.TorvaVanNavigator

/** The snap-and-score screen's moves from [activity]: back closes it, share sends the message to a chosen app. */
class TorvaVanAction(private val activity: TorvaVanActivity, private val mode: Int) : TorvaVanNavigator {
    override fun onBack() {
        activity.finish()
    }

    override fun onShare(message: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
