package events

// An event sent through the app-wide AppEventBus.
interface AppEvent
