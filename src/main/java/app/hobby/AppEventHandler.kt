package app.hobby

import events.AppEvent
import timber.log.Timber

/** The bank step's handler of app-wide events: any event (e.g. a language change) reloads the user's data. */
class AppEventHandler(private val fragment: BankFragment) : suspend (AppEvent) -> Unit {
    override suspend fun invoke(event: AppEvent) {
        Timber.i("Consume an event: ${event::class.java.name}")
        fragment.authViewModel.refreshUserData()
    }
}
