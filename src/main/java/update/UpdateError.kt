package update

// An error of the in-app update flow.
class UpdateError
