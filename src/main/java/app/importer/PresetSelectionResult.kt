/*
 * Parcelable pair holding the chosen preset and the caller context it was chosen for.
 */
package app.importer

import android.os.Parcelable
import app.domain.models.PresetDomain
import kotlinx.parcelize.Parcelize

@Parcelize
data class PresetSelectionResult(
    val preset: PresetDomain,
    val targetContext: PresetCallerContext,
) : Parcelable
