/*
 * Runs one username availability check and writes the outcome into the view model's shared state.
 * It takes an optional wait, puts a loading mark on the field, makes a background request that
 * returns availability and suggestions, then sets a result message and a suggestion set. The
 * result goes onto whatever content is current when the request returns, so other edits made
 * meanwhile are kept.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ai.leonardo.onboarding

import ai.leonardo.leonardo.R
import app.api.LoadingFieldResult
import app.api.ResourceTextSource
import app.api.ResourceTextValue
import app.api.TextValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class UsernameAvailabilityCheck(private val username: String, private val viewModel: GetStartedViewModel, private val delayFirst: Boolean, private val keepSuggestions: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits while the user may still be typing
        if (delayFirst) {
            delay(2.seconds)
        }
        val stateHolder = viewModel.stateHolder
        val shownState: Any? = stateHolder.currentValue() as? LoadingState ?: stateHolder.currentValue() as? ScreenContent
        // Nothing loading or content-like is showing, so there is nothing to mark or update.
        if (shownState == null) {
            return
        }
        val previousState: ScreenContent = viewModel.currentState() ?: return
        if (shownState is ScreenContent) {
            // A LoadingState is left as it is; only displayed content gets the loading status.
            viewModel.stateHolder.update(previousState.copy(field = previousState.field.copy(fieldStateResult = LoadingFieldResult.instance)))
        }
        val result = viewModel.claimUsername(username)
        val usernameAvailable: Boolean = result.first as Boolean
        @Suppress("UNCHECKED_CAST")
        val suggestions: List<String> = result.second as List<String>
        val currentState: ScreenContent? = viewModel.currentState()
        if (currentState != null) {
            val status: TextValue = if (usernameAvailable) ResourceTextValue(R.string.success_username) else ResourceTextSource(R.string.error_username_unavailable)
            // A free name with keepSuggestions keeps the suggestions shown before the check;
            // otherwise the returned list replaces them, with duplicates dropped.
            val suggestedUsernames = if (usernameAvailable && keepSuggestions) previousState.suggestions else suggestions.toSet()
            viewModel.stateHolder.update(currentState.copy(suggestions = suggestedUsernames, field = currentState.field.copy(text = username, fieldStateResult = status)))
        }
    }
}
