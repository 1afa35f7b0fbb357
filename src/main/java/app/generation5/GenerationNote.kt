/*
 * Parcelable record that pairs a note type with an optional refunded token count, failed image
 * count and provider error, each of which may be null.
 */
package app.generation5

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class GenerationNote(
  public val type: ParcelableModel,
  public val refundedTokens: Int?,
  public val failedImages: Int?,
  public val providerError: ProviderErrorCode?
) : Parcelable
