/*
 * The error outcome of a request, as the upload screen's view model maps it to a request result
 * (a failed moderation or any other error).
 */
package app.errorstate

import app.error.NamedError

/**
 * A request that ended in an error: [error] is the app's error it failed with (for an upload, a
 * LeoError whose detail is the pipeline failure kind), null when unknown.
 */
data class ErrorState(val error: NamedError?)
