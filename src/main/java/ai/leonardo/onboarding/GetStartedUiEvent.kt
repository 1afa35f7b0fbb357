/*
 * What the user does on the get-started (username) screen: each tap, edit and dialog answer that
 * GetStartedScreen sends up to its view model's onEvent.
 */
package ai.leonardo.onboarding

/** A user action on the get-started screen. */
sealed interface GetStartedUiEvent {
    /** The system back was pressed. */
    data object BackClicked : GetStartedUiEvent

    /** The header's close button was tapped. */
    data object CloseClicked : GetStartedUiEvent

    /** The continue button was tapped. */
    data object ContinueClicked : GetStartedUiEvent

    /** The exit dialog was confirmed. */
    data object ExitConfirmed : GetStartedUiEvent

    /** The exit dialog was dismissed. */
    data object ExitDismissed : GetStartedUiEvent

    /** The snackbar message was dismissed. */
    data object MessageDismissed : GetStartedUiEvent

    /** The privacy policy link was tapped. */
    data object PrivacyPolicyClicked : GetStartedUiEvent

    /** The terms of service link was tapped. */
    data object TermsOfServiceClicked : GetStartedUiEvent

    /** The regenerate button asked for a new username. */
    data object RegenerateUsernameClicked : GetStartedUiEvent

    /** The keyboard's action key was pressed in the username field. */
    data object UsernameSubmitted : GetStartedUiEvent

    /** The terms checkbox was set to [value]. */
    data class AgreementChanged(val value: Boolean) : GetStartedUiEvent

    /** The marketing checkbox was set to [value]. */
    data class MarketingConsentChanged(val value: Boolean) : GetStartedUiEvent

    /** The username field's text became [username]. */
    data class UsernameChanged(val username: String) : GetStartedUiEvent

    /** The username [suggestion] chip was tapped. */
    data class SuggestionClicked(val suggestion: String) : GetStartedUiEvent
}
