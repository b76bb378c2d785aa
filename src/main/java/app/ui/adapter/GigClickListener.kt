package app.ui.adapter

import android.view.View
import com.renlaro.app.core.data.model.response.Gig

/**
 * The mode comes only from which constructor is used. The two differ just by argument order:
 * adapter first gives 0, gig first gives 1.
 */
class GigClickListener private constructor(
    val mode: Int,
    val gig: Gig,
    val adapter: GigAdapter
) : View.OnClickListener {

    // Click on the whole item: always opens the gig
    constructor(adapter: GigAdapter, gig: Gig) : this(0, gig, adapter)

    // Click on the start button: demographic surveys get their own action
    constructor(gig: Gig, adapter: GigAdapter) : this(1, gig, adapter)

    override fun onClick(v: View) {
        // Any mode other than 0 takes the start-button path.
        when (mode) {
            0 -> adapter.onGigClick.invoke(gig)
            else -> {
                if (gig.surveyTask.isDemographicSurvey()) {
                    adapter.onDemographicSurveyClick(gig)
                } else {
                    adapter.onGigClick(gig)
                }
            }
        }
    }
}
