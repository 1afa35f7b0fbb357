// The events of the sign-up-with-socials screen: choosing a social provider to sign up with.
package app.signup.socials

/** One user action on the sign-up-with-socials screen, passed to its view model's onEvent. */
sealed interface SignUpWithSocialsUiEvent
