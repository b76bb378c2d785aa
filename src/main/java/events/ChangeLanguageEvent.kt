package events

// Sent when the user picks another app language.
object ChangeLanguageEvent : AppEvent
