/*
 * Parcelable record of a note's type plus an optional refunded token count, failed image count and
 * provider error.
 */
package app.generation2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenerationNote(
    val type: ParcelableOption,
    val refundedTokens: Int?,
    val failedImages: Int?,
    val providerError: ProviderErrorCode?
) : Parcelable
