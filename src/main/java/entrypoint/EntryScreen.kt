package entrypoint

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import callbacks.ViewModelLambda
import com.renlaro.app.features.authentication.ui.basicinfo.BasicInfoViewModel
import sections.BasicInfoForm

/**
 * The basic-info route: the first and last name form; continuing saves the names (POST user/update-profile) and then
 * runs [onDone]; [onBack] leaves.
 */
@Composable
fun EntryScreen(@Suppress("UNUSED_PARAMETER") modifier: Modifier?, onBack: () -> Unit, onDone: () -> Unit) {
    val activity = LocalContext.current as ComponentActivity
    val viewModel = remember(activity) { ViewModelProvider(activity)[BasicInfoViewModel::class.java] }
    LaunchedEffect(viewModel) { viewModel.startHomeEvents.collect { onDone() } }
    BasicInfoForm(viewModel, ViewModelLambda(viewModel, 28), onBack)
}
