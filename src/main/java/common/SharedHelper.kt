package common

// The type of the shared helper slot app.ui.helpers keeps (sharedHelper); nothing reads members of it.
class SharedHelper
