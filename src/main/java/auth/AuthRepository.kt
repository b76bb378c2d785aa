/*
 * Wraps a RemoteRepository, exposed as the public property api.
 */
package auth

import app.outlet.data.RemoteRepository

class AuthRepository(val api: RemoteRepository)
