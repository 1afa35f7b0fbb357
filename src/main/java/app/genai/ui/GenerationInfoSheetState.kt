/*
 * Parcelable sheet state; detail rows form a Set, so equal DetailRow values collapse.
 */
package app.genai.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.event.DetailRow

@Parcelize
data class GenerationInfoSheetState(val detailRows: Set<DetailRow>) : Parcelable
