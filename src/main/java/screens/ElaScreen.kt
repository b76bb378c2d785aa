package screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ela.ElaActionLauncher
import app.skills.IntroCardContent
import app.skills.SkillsContent
import com.renlaro.app.R
import com.renlaro.app.features.ela.ElaViewModel
import components.CommonComponents

/**
 * Ela, the assistant: the first commit's intro card (its "Chat with me" opens the chat) and the skills [viewModel]
 * reads from Remote Config (a skill opens the chat with it), under a top bar whose back arrow runs [onBack].
 */
@Composable
fun ElaScreen(modifier: Modifier, viewModel: ElaViewModel, onBack: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val openChat = remember(context) { ElaActionLauncher.OpenChatQuestion(context) }
    val openSkill = remember(context) { ElaActionLauncher.OpenChatSkill(context) }
    CommonComponents.TopBarScaffold(title = stringResource(R.string.ela_name), onBack = onBack) { padding ->
        Column(modifier.padding(padding).verticalScroll(rememberScrollState())) {
            Card(onClick = { openChat("") }) {
                IntroCardContent.CARD_CONTENT(this, currentComposer, 0)
                AnimatedVisibility(visible = true) { IntroCardContent.ANIMATED_CONTENT(this, currentComposer, 0) }
            }
            AnimatedVisibility(visible = state.visibleSkills.isNotEmpty()) {
                SkillsContent(state.visibleSkills, openSkill, 0).invoke(this, currentComposer, 0)
            }
        }
    }
}
