/*
 * Why an account is suspended or warned, as the user details keep it.
 */
package app.billing2

import android.os.Parcelable

/**
 * An account's suspension status: [WarnedReason], [TemporaryReason], [PermanentReason],
 * [ManualReason] or [FutureReason] for a status this version does not know.
 */
sealed class SuspensionReason : Parcelable
