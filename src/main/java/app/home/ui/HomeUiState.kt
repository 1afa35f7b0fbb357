/*
 * The home screen's state as the home view model keeps it under "home-ui-state": either the loaded
 * content, or a loading state that still carries the content to show behind the spinner.
 */
package app.home.ui

import app.navigation.StateParcelable
import kotlinx.parcelize.Parcelize

/**
 * State of the home screen; its two variants both carry a [SeasonalBlueprintsContent].
 */
sealed interface HomeUiState : StateParcelable

/**
 * The home screen while a page loads, holding the [content] shown meanwhile.
 */
@Parcelize
data class LoadingState(val content: SeasonalBlueprintsContent) : HomeUiState
