// The events of the reset-password screen: submitting the email and the new password.
package app.auth

/** One user action on the reset-password screen, passed to its view model's onEvent. */
sealed interface ResetPasswordEvent
