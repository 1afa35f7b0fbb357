/*
 * The message shown when content was rejected by moderation.
 */
package app.request

/**
 * The request result for a failure of kind ModerationFailed: the upload screen shows it, reads
 * the user's details again, and goes back (or signs a blocked user out).
 */
data object RequestAction : RequestResult
