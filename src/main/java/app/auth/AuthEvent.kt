// The events of the email sign-in screen: field edits and focus, submitting the form and signing
// in with a social provider.
package app.auth

/** One user action on the sign-in screen, passed to its view model's event handler. */
sealed interface AuthEvent
