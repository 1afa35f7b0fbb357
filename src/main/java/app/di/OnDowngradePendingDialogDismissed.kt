package app.di

import java.time.ZonedDateTime

/**
 * UI event raised when the downgrade-pending dialog is dismissed, carrying its starting date.
 */
data class OnDowngradePendingDialogDismissed(
    val startingDate: ZonedDateTime,
) : MainViewModel.UiEvent
