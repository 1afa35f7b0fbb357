/*
 * Holds the full loaded state by overriding the BillingEvents properties, and is parcelable so
 * Loading can carry it.
 */
package app.more.ui

import android.os.Parcelable
import app.designsystem.state.SnackbarState
import app.model2.UserDetails
import app.tokens.ui.TokenInfoState
import kotlinx.parcelize.Parcelize

/**
 * When no user details arrive, the loading lambda nulls userDetails and tokenInfoState and resets
 * tokensSection to the initial state.
 */
@Parcelize
public data class Content(
    override val userDetails: UserDetails?,
    override val tokenInfoState: TokenInfoState?,
    override val appVersion: String,
    override val appVersionCode: String,
    override val snackbarState: SnackbarState?,
    override val isTokenOverviewEnabled: Boolean,
    override val tokensSection: TokensSection?,
    override val showTokensExpanded: Boolean,
) : BillingEvents,
    Parcelable
