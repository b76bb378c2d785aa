package bus

import events.AppEvent

// A PayPal account was added (sent by the PayPal log-in screen)
object PayPalAccountAdded : AppEvent
