package app.billing.ui

import app.api.SnackbarState
import app.billing2.UserDetails
import app.ui3.TokenInfoState
import kotlinx.parcelize.Parcelize

/**
 * Parcelable [Content]
 */
@Parcelize
data class Content(
    val userDetails: UserDetails?,
    val tokenInfoState: TokenInfoState?,
    val appVersion: String,
    val appVersionCode: String,
    val snackbarState: SnackbarState?,
    val isTokenOverviewEnabled: Boolean,
    val tokensSection: TokensSection?,
    val showTokensExpanded: Boolean,
) : ScreenState
