// Stands in for hilt-navigation-compose's hiltViewModel() (not on the classpath): the view model of the current
// ViewModelStoreOwner, made by its default factory (the Hilt factory where the owner is a Hilt activity).
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(): VM = viewModel()
