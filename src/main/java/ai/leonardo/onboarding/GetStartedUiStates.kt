/*
 * The state of the get-started (username) screen as GetStartedViewModel keeps it in the saved
 * state and GetStartedScreen draws it: the screen's content, or a load in progress over it.
 */
package ai.leonardo.onboarding

import app.api.ParcelableState
import app.api.TextFieldState
import app.navigation.StateParcelable
import kotlinx.parcelize.Parcelize

/** State of the get-started screen: [ScreenContent] or [LoadingState]. */
sealed interface UiState : StateParcelable

/**
 * The get-started screen's content: the username [suggestions] shown as chips, whether a new
 * name is being generated, the username [field] (its text and its error status), the marketing
 * and terms checkboxes with the terms error, the exit dialog, a one-shot request to scroll to
 * the username field, and the snackbar [message], if any.
 */
@Parcelize
data class ScreenContent(
    val suggestions: Set<String>,
    val isGeneratingUsername: Boolean,
    val field: TextFieldState,
    val marketingChecked: Boolean,
    val agreementChecked: Boolean,
    val agreementError: Boolean,
    val showExitDialog: Boolean,
    val scrollToUsername: Boolean?,
    val message: ParcelableState?,
) : UiState {
    /** The username field as the screen's text field draws it. */
    val username: TextFieldState get() = this.field
}

/** A load in progress (a spinner) over [content], which is kept so the screen can return to it. */
@Parcelize
data class LoadingState(val content: ScreenContent) : UiState
