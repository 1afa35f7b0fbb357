package app.media

import app.error.ErrorType

/**
 * Rejects media with an error.
 */
data class Reject(
    val error: ErrorType,
)
