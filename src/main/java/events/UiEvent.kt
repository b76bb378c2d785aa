package events

// A one-off event a screen's view model sends to its screen.
interface UiEvent

// Asks the screen to close.
object FinishEvent : UiEvent
