// The events of the sign-up-with-email screen: field edits and focus, and submitting the form.
package app.signup

/** One user action on the sign-up-with-email form, passed to its view model's onEvent. */
sealed interface SignUpWithEmailUiEvent
