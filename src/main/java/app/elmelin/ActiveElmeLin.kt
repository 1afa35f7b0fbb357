/*
 * Parcelable details of an existing auto top-up plan; every field may be null.
 */
package app.elmelin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveElmeLin(
    val packageName: String?,
    val recurringPrice: String?,
    val productId: String?,
) : Parcelable
