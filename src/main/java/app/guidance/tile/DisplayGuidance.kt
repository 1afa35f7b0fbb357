package app.guidance.tile

import android.os.Parcelable
import app.domain.models.AlriRenDomain
import kotlinx.parcelize.Parcelize

/**
 * Holds data for a single guidance item to be displayed.
 */
@Parcelize
data class DisplayGuidance(
    val alriRen: AlriRenDomain,
    val isSelected: Boolean,
    val quantityAllowed: Int,
    val quantitySelected: Int,
    val isPaid: Boolean,
    val tooltip: String?,
    val isFromSchema: Boolean
) : Parcelable
