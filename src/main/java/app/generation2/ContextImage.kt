/*
 * Parcelable holder for a single image id, stored as a Double.
 */
package app.generation2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContextImage(
    val id: Double
) : Parcelable
