/*
 * The user actions of the profile screen, sent up through one onEvent callback to its view model;
 * the generation, share and playback events of this package are profile events too.
 */
package app.navigation5

import androidx.compose.ui.unit.Dp

/** One user action on the profile screen. */
sealed interface ProfileUiEvent {
    /** The empty feed's create button was tapped. */
    data object CreateTapped : ProfileUiEvent

    /** The retry button of a failed load was tapped. */
    data object OperationRetryTapped : ProfileUiEvent

    /** The measured width of one grid column changed. */
    data class ColumnWidthChanged(val width: Dp) : ProfileUiEvent

    /** The grid finished the requested scroll to its top. */
    data object ScrollToTopHandled : ProfileUiEvent

    /** The token balance was tapped. */
    data object TokensTapped : ProfileUiEvent

    /** The token panel's buy-tokens action was tapped. */
    data object BuyTokensTapped : ProfileUiEvent

    /** The token panel's upgrade action was tapped. */
    data object UpgradeTapped : ProfileUiEvent

    /** The more menu's share action was tapped. */
    data object ShareTapped : ProfileUiEvent
}

/** The profile events of this package (generation clicked or shown, share, playback error). */
typealias ProfileEvent = ProfileUiEvent
