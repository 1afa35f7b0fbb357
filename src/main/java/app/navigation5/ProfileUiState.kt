/*
 * Parcelable state of the profile screen, built by ProfileViewModel and replaced with copy on each
 * change. ProfileViewModel and GenerationsCollector mode 0 read and write it, either directly or
 * wrapped in a LoadingState. A null fetchedGenerations means nothing has loaded yet, and an empty
 * set means a load came back with nothing.
 */
package app.navigation5

import app.generation2.Generation
import app.ui3.TokenInfoState
import app.ui3.UiText
import app.ui5.SnackbarState
import kotlinx.parcelize.Parcelize
import app.navigation5.UiState as ComposeHelper

/**
 * Parcelize lets the state be kept in the SavedStateHandle that ProfileViewModel passes to its
 * state holder.
 */
@Parcelize
public data class ProfileUiState(
    val username: String?,
    val userId: String? = null,
    val planName: UiText?,
    val canUpgrade: Boolean?,
    val tokenInfoState: TokenInfoState?,
    val displayTokens: String? = null,
    val fetchedGenerations: Set<Generation>?,
    val hasApiError: Boolean = false,
    val isOtherUsersProfile: Boolean,
    val snackbarState: SnackbarState? = null,
    val scrollToTop: Boolean = false,
    /** Whether the user row spans the screen's full width, leaving no gap at its end. */
    val isFullWidth: Boolean = false,
) : ComposeHelper {
    /** The token balance the options row shows, as displayed. */
    val tokenBalance: String? get() = displayTokens

    /**
     * The label is Content, and isFullWidth is left out, so log lines do not show it.
     */
    override fun toString(): String =
        "Content(username=$username, userId=$userId, planName=$planName, canUpgrade=$canUpgrade" +
            ", tokenInfoState=$tokenInfoState, displayTokens=$displayTokens" +
            ", fetchedGenerations=$fetchedGenerations, hasApiError=$hasApiError" +
            ", isOtherUsersProfile=$isOtherUsersProfile, snackbarState=$snackbarState" +
            ", scrollToTop=$scrollToTop)"
}
