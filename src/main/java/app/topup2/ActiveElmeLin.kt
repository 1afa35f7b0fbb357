/*
 * Holds an existing auto top-up plan; while set, Content.costFor always returns the item's regular
 * cost.
 */
package app.topup2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveElmeLin(
    val packageName: String?,
    val recurringPrice: String?,
    val productId: String?
) : Parcelable
