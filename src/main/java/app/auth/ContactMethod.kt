package app.auth

/** How a user is reached for a code: by e-mail or by mobile number (the log-in modes). */
typealias ContactMethod = auth.LogInMode
