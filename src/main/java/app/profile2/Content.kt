/*
 * Parcelable profile screen state that holds user identity, plan, token and generation data, plus
 * flags for an API error, another user's profile, a snackbar and scrolling to the top.
 */
package app.profile2

import android.os.Parcelable
import app.api.SnackbarState
import app.ui3.TokenInfoState
import app.core2.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Content(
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
    val scrollToTop: Boolean = false
) : ProfileUiState, Parcelable
