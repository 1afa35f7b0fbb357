/*
 * Parcelable holder of a single blueprint id, kept in Content's overviewState.
 */
package app.blueprint2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OverviewState(val blueprintId: String) : Parcelable
