/*
 * Parcelable sheet state; detail rows form a Set, so equal ImageParams collapse.
 */
package app.genai.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenerationInfoSheetState(val detailRows: Set<ImageParams>) : Parcelable
