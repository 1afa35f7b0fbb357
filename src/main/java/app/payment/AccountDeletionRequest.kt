/*
 * The signed-in account's pending deletion request, as the user repository reads it from the
 * account-deletion-request query: when it was asked for, when the deletion starts, and whether the
 * grace period was waived.
 */
package app.payment

import java.time.ZonedDateTime

/**
 * A pending account deletion: [requestedAt] is when it was asked for, [initiateAt] when the
 * deletion starts (null when the server gives none), and [isGracePeriodWaived] whether it skips the
 * grace period.
 */
data class AccountDeletionRequest(
    val requestedAt: ZonedDateTime,
    val initiateAt: ZonedDateTime?,
    val isGracePeriodWaived: Boolean,
)
