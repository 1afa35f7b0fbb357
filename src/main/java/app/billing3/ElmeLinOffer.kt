/*
 * Parcelable holder for an offer's recurring price, kept as preformatted text.
 */
package app.billing3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ElmeLinOffer(
    val recurringFormattedPrice: String,
) : Parcelable
