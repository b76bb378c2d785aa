package com.renlaro.app.ui.activity

import com.renlaro.app.core.data.model.response.Gig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import melmemex.GigDetailResultHandler

/** Opens the screen that runs the current gig, chosen by the gig's task type. */
suspend fun GigDetailActivity.openGig() {
    val gig = currentGig ?: return
    withContext(Dispatchers.Main) {
        GigDetailResultHandler(this@openGig, 12).invoke(gig)
    }
}

/** Opens the Snap & Score screen for [gig] and leaves this one. */
fun GigDetailActivity.launchSnapAndScoreQuiz(gig: Gig?) {
    gig?.let { GigDetailResultHandler(this, 3).invoke(it) }
}
