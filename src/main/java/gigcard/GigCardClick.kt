/*
 * A click action that starts GigDetailActivity from the given context, with the gig packed into
 * the intent's extras under one fixed key string.
 */
package gigcard

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.ui.activity.GigDetailActivity

/** Opens the gig's detail screen. */
class GigCardClick(private val context: Context, private val gig: Gig, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, GigDetailActivity::class.java)
        // bundleOf accepts only bundle-storable values, so this throws unless Gig is Parcelable or
        // Serializable.
        intent.putExtras(bundleOf("com.renlaro.app.extras.SURVEY" to gig))
        context.startActivity(intent)
    }
}
