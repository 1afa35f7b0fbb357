package app.core

/**
 * Event produced by [PushUnregisterRequest] on failure.
 *
 * @property requestId The request ID from the PushUnregisterRequest that failed.
 * @property errorMessage A message describing the error that occurred.
 * @property isRetriable A boolean indicating whether the request can potentially succeed with a
 * retry without additional intervention.
 * @property httpStatusCode The HTTP status code of the response, if defined.
 */
data class PushUnregisterFailureEvent(
    val requestId: String,
    val errorMessage: String?,
    val isRetriable: Boolean,
    val httpStatusCode: Int?,
)
