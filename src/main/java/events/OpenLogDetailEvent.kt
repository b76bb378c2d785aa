package events

/** Asks the main screen to open the detail of the log (survey response) [logId]. */
data class OpenLogDetailEvent(val logId: Int) : AppEvent
