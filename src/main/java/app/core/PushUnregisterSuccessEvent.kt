package app.core

/**
 * Event that contains information related to a successful unregister request
 *
 * @param requestId The requestId for this unregister request
 */
internal data class PushUnregisterSuccessEvent(val requestId: String)
