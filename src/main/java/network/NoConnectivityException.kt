/*
 * The failure a request ends with when the device has no network connection. Auth error handling
 * (auth3.AuthErrorHandler) treats it like a refused connection: it only logs and keeps the user
 * signed in.
 */
package network

import java.io.IOException

/**
 * Thrown (or carried as a cause) when a call can't be made because the device is offline.
 */
class NoConnectivityException(message: String = "No network connection") : IOException(message)
