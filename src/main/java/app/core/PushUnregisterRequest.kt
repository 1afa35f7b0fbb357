/*
 * Sends a push token, plus the user id when it is non-blank, to the push/unregister endpoint under
 * the base URL, and reports the outcome as events. The payload extends the base payload built by
 * ConfigData. On success a PushUnregisterSuccessEvent with the request ID is published. On failure
 * or local rate limiting a PushUnregisterFailureEvent is published with an error message, a
 * retriable flag and any HTTP status code. The request reports itself as immediate and as not to
 * be persisted.
 */
package app.core

import com.braze.events.d_2
import com.braze.requests.util.RequestTarget
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import org.json.JSONException
import org.json.JSONObject

/**
 * Asks the Braze servers to unregister the given push token.
 */
internal class PushUnregisterRequest(
    userAgent: UserAgentUtils,
    baseUrl: String,
    userIdentifier: String?,
    private val pushToken: String,
    private val requestId: String
) : ConfigData(
    RequestTarget("${baseUrl}push/unregister"),
    userIdentifier,
    userAgent
) {

    /**
     * Returns null when the base payload is null or when a JSONException occurs while fields are
     * added.
     */
    override fun getPayload(): JSONObject? {
        val jsonObject = super.getPayload() ?: return null
        try {
            // Blank or null user ids are left out; push_token is always added.
            if (userId != null && !userId.isNullOrBlank()) {
                jsonObject.put("user_id", userId)
            }
            jsonObject.put("push_token", pushToken)
            return jsonObject
        } catch (e: JSONException) {
            brazelog(BrazeLogger.Priority.W, e) {
                jsonExceptionMessageBuilder()
            }
        }
        return null
    }

    override val requestType: RequestType
        get() = RequestType.PUSH_UNREGISTER

    override fun isImmediate() = true

    override fun onSuccess(
        eventManager: d_2,
        publisher: EventPublisher,
        response: ApiResponse
    ) {
        // The superclass handler runs before the success event is published.
        super.onSuccess(eventManager, publisher, response)
        brazelog { successMessageBuilder() }
        val successEvent = PushUnregisterSuccessEvent(requestId)
        publisher.publish(successEvent, PushUnregisterSuccessEvent::class.java)
    }

    override fun onFailure(
        eventManager: d_2,
        publisher: EventPublisher,
        error: ResponseError
    ) {
        super.onFailure(eventManager, publisher, error)
        // Non-HTTP errors have no status code and are never retriable.
        val httpResponseError = error as? HttpResponseError
        val httpStatusCode = httpResponseError?.connection?.responseCode
        // Example: 503 or 429 is retriable and 404 is not; an HTTP error with a missing or
        // non-positive code also counts as retriable.
        val isRetriable = httpResponseError != null &&
            (
                // Unknown HTTP status code
                httpStatusCode == null || httpStatusCode <= 0 ||
                    // HTTP 429 is retriable
                    httpStatusCode == 429 ||
                    // All 4xx errors are not retriable
                    httpStatusCode >= 500
                )
        // A fallback message is used when the error supplies none.
        val errorMessage = error.getErrorMessage() ?: "Failed to unregister push with Braze."
        brazelog(priority = BrazeLogger.Priority.W) {
            failureMessageBuilder(errorMessage, isRetriable, httpStatusCode)
        }

        val failureEvent = PushUnregisterFailureEvent(
            requestId = requestId,
            errorMessage = errorMessage,
            isRetriable = isRetriable,
            httpStatusCode = httpStatusCode

        )
        publisher.publish(failureEvent, PushUnregisterFailureEvent::class.java)
    }

    /**
     * Local rate limiting skips the superclass handler and always reports a retriable failure with
     * no status code.
     */
    override fun onRateLimited(
        eventManager: d_2,
        publisher: EventPublisher
    ) {
        brazelog(priority = BrazeLogger.Priority.W) {
            rateLimitedMessageBuilder()
        }

        val failureEvent = PushUnregisterFailureEvent(
            requestId = requestId,
            errorMessage = "Request was rate limited locally by the Braze SDK.",
            isRetriable = true,
            httpStatusCode = null
        )
        publisher.publish(failureEvent, PushUnregisterFailureEvent::class.java)
    }

    override fun shouldPersist() = false

    companion object {
        private val jsonExceptionMessageBuilder = { "Experienced JSONException while creating PushUnregisterRequest. Returning null." }
        private val successMessageBuilder = { "PushUnregisterRequest executed successfully." }
        private val rateLimitedMessageBuilder = { "PushUnregisterRequest rejected due to local rate limiting." }
        private fun failureMessageBuilder(errorMessage: String, isRetriable: Boolean, httpStatusCode: Int?) =
            "PushUnregisterRequest failed. error=$errorMessage isRetriable=$isRetriable httpStatusCode=$httpStatusCode"
    }
}
