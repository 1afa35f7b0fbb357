/*
 * Parcelable sheet state holding the set of detail rows.
 */
package app.ui.compose3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlueprintInfoSheetState(
    val detailRows: Set<DataNode0>,
) : Parcelable
