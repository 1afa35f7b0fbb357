/*
 * Marks a failed load, is parcelable and carries no data.
 */
package app.navigation2

import kotlinx.parcelize.Parcelize

@Parcelize
data object Error : OverviewState
