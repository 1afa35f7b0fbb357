package app.di

import java.time.ZonedDateTime

/** The user dismissed the downgrade-pending dialog. */
data class OnDowngradePendingDialogDismissed(
    val startingDate: ZonedDateTime,
) : UiEvent
