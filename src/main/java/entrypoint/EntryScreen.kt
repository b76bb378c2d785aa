package entrypoint

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import com.renlaro.app.features.authentication.ui.basicinfo.BasicInfoViewModel
import sections.BasicInfoForm

/** The basic-info route: the first and last name form; [onBack] leaves, [onDone] runs once it is submitted. */
@Composable
fun EntryScreen(@Suppress("UNUSED_PARAMETER") modifier: Modifier?, onBack: () -> Unit, onDone: () -> Unit) {
    val activity = LocalContext.current as ComponentActivity
    BasicInfoForm(ViewModelProvider(activity)[BasicInfoViewModel::class.java], onDone, onBack)
}
