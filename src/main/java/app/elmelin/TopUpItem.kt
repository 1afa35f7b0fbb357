/*
 * Parcelable top-up offer with prices held as strings; Content finds the selected item by matching
 * selectedItemId against id.
 */
package app.elmelin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopUpItem(
    val id: String,
    val tokenName: String,
    val cost: String,
    val supportsElmeLin: Boolean,
    /** Auto top-up price, or null if none. */
    val elmeLinCost: String?,
) : Parcelable
