/*
 * Parcelable main UI state for shown content, covering sign-in status, session restoring, the
 * terms decision, the snackbar, dialogs and any pending purchase confirmation.
 */
package app.di

import kotlinx.parcelize.Parcelize
import app.billing.state.ParcelItem
import app.api.SnackbarState

/**
 * Only isSignedIn lacks a default, so every caller must pass it, even as null.
 */
@Parcelize
internal data class Content(
    val isSignedIn: Boolean?,
    val isRestoringSession: Boolean = false,
    val showNewTerms: Boolean = false,
    val isTermsDecisionLoading: Boolean = false,
    val snackbarState: SnackbarState? = null,
    val subscriptionCancellationDialogState: SubscriptionCancellationDialogState? = null,
    val downgradePendingDialogState: DowngradePendingDialogState? = null,
    val purchaseConfirmation: ParcelItem? = null,
    val showRebrandPlanNames: Boolean = true
) : MainUiState
