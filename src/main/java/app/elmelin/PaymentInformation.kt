/*
 * Parcelable pair of token name and total cost, both held as strings.
 */
package app.elmelin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInformation(
    val tokenName: String,
    val totalCost: String,
) : Parcelable
