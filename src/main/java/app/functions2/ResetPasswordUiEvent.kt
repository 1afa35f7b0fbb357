/*
 * What the reset-password screen tells its view model: edits, focus changes and the submit.
 */
package app.functions2

/** One user action on the reset-password screen. */
sealed interface ResetPasswordUiEvent
