/*
 * A Parcelable pair of token name and total cost, each held as a String.
 */
package app.topup2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInformation(val tokenName: String, val totalCost: String) : Parcelable
