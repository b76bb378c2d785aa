/*
 * Shows the snap analysis screen in Compose, drawing on the view model's result, analysis step
 * titles and share message. The screen counts as analyzing while the result is null. From the
 * launching intent it reads an optional SnapAndScore object, whose step titles and default share
 * message go to the view model, and an id, which it then asks the view model to load.
 */
package com.renlaro.app.features.torvavan

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.renlaro.app.core.data.model.response.SnapAndScore
import compose.BaseComposeActivity
import dagger.hilt.android.AndroidEntryPoint
import extensions.getObjectExtra

@AndroidEntryPoint
class TorvaVanActivity : BaseComposeActivity() {

    private val viewModel: TorvaVanViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // collectAsState recomposes the screen each time the result flow emits.
            val result by viewModel.result.collectAsState()
            FullPublicSnapAnalysisScreen(
                isAnalyzing = result == null,
                result = result,
                analysisState = viewModel.analysisState,
                shareMessage = viewModel.shareMessage

            )
        }

        // Without this extra, snapAndScore is null and the step list and share message keep the
        // view model's empty defaults.
        val snapAndScore = if (intent.hasExtra("com.renlaro.app.extras.SNAP_AND_SCORE_DATA")){
            intent.getObjectExtra("com.renlaro.app.extras.SNAP_AND_SCORE_DATA", SnapAndScore::class.java)
        }else null

        // A missing id falls back to 0, which is still passed to the load below.
        val snapAndScoreId = intent.getIntExtra("com.renlaro.app.extras.SNAP_AND_SCORE_ID", DEFAULT_SNAP_AND_SCORE_ID)
        snapAndScore?.let {
            viewModel.publishAnalysisState(it.analysisInProgress.map { step -> step.title })
            viewModel.publishShareMessage(it.shareDefaultMessage)
        }
        viewModel.getExistingTorvaVan(snapAndScoreId)
    }

    companion object {
        const val DEFAULT_SNAP_AND_SCORE_ID = 0
    }
}
