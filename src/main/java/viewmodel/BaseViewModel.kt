package viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
