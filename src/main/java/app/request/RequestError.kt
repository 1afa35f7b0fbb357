/*
 * The message shown when a request failed for any reason other than moderation.
 */
package app.request

/**
 * A failed request's result; [message] is the text to show, or null for the app's general error
 * text (the upload screen always passes null).
 */
data class RequestError(val message: String?) : RequestResult
