package com.renlaro.app.ui.activity

import com.renlaro.app.core.data.model.response.Gig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import melmemex.GigDetailResultHandler
import timber.log.Timber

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

/** Starts the gig [gigId] (task [surveyId], assignment [gigTaskId]) when it is the one shown here: its compliance is checked, then it opens. */
fun GigDetailActivity.launchQuiz(surveyId: Int?, gigId: Int?, gigTaskId: Int?) {
    val gig = currentGig ?: return
    if (gig.gigId != gigId) return
    Timber.i("Opening gig %d (task %s, assignment %s)", gigId, surveyId, gigTaskId)
    gigTaskViewModel.checkCompliance(gig)
}

/** The camera permission was accepted: opens the Snap & Score screen of the current gig. */
fun GigDetailActivity.launchSnapAndScorePermissionQuiz(data: Any?) {
    Timber.d("Snap & Score permission accepted: %s", data)
    launchSnapAndScoreQuiz(currentGig)
}

/** The Snap & Score terms of task [taskId] were accepted: opens the Snap & Score screen for [gig]. */
fun GigDetailActivity.launchSnapAndScoreTermsQuiz(taskId: Int?, gig: Gig?) {
    Timber.d("Snap & Score terms accepted for task %s", taskId)
    launchSnapAndScoreQuiz(gig)
}

/** The mapping blocks of a detailed outlet-mapping [gig] were drawn: opens its mapping screen. */
fun GigDetailActivity.launchDetailedMappingRandomGen(blocks: Any?, gig: Gig?) {
    gig ?: return
    Timber.d("Mapping blocks for gig %d: %s", gig.gigId, blocks)
    GigDetailResultHandler(this, 12).invoke(gig)
}
