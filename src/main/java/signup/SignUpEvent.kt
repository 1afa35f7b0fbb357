// The events of the email sign-up form: field edits and focus, and submitting the form.
package signup

/** One user action on the email sign-up form, passed to its view model's event handler. */
sealed interface SignUpEvent
