package app.topup2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * elmeLinCost may be null; costFor then falls back to cost.
 */
@Parcelize
data class TopUpItem(
    val id: String,
    val tokenName: String,
    val cost: String,
    val supportsElmeLin: Boolean,
    val elmeLinCost: String?
) : Parcelable
