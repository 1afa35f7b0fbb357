/*
 * Parcelable state holding one blueprint id, used as Content.overviewState.
 */
package app.blueprint3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OverviewState constructor(
    val blueprintId: String,
) : Parcelable
