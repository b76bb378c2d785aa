package com.renlaro.app.features.torvavan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renlaro.app.core.data.model.response.SnapAndScoreResult
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

// The public Snap & Score analysis: a progress indicator while analysing, each analysis step as it is published,
// the result once it is in (score, highlights, recommendation, fun fact), and the message offered for sharing.
@Composable
fun FullPublicSnapAnalysisScreen(
    isAnalyzing: Boolean,
    result: SnapAndScoreResult? = null,
    analysisState: StateFlow<List<String>>,
    shareMessage: StateFlow<String>
) {
    val steps by analysisState.collectAsState()
    val message by shareMessage.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        if (isAnalyzing) {
            CircularProgressIndicator()
        }
        steps.forEach { step -> Text(text = step) }
        if (result != null) {
            Text(text = "${result.score} ${result.scoreLabel}")
            listOfNotNull(result.highlights, result.recommendation, result.funFact).forEach { Text(text = it.summary) }
        }
        if (message.isNotEmpty()) {
            Text(text = message)
        }
    }
}
