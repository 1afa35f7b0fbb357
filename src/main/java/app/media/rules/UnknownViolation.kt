/*
 * The violation for a rule the app does not know by name; the picker shows the generic error
 * message for it.
 */
package app.media.rules

/** A video rule violation of no known kind. */
data object UnknownViolation : LimitViolation
