package app.events

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

// Holds the index of the selected tab; a tab click selects it.
class EventHolder {
    var selectedIndex by mutableIntStateOf(0)
        private set

    fun selectIndex(index: Int) {
        selectedIndex = index
    }
}
