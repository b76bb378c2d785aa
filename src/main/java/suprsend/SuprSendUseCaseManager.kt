package suprsend

/** The app's SuprSend notification set-up, handed to the screens that start it after sign-in. */
class SuprSendUseCaseManager
