// The events of the auth landing screen's email sign-in form: field edits and focus, submitting
// the form, and signing in with a social provider.
package auth

/** One user action on the sign-in form, handled by the auth landing view model's effect handlers. */
sealed interface SignInAction
