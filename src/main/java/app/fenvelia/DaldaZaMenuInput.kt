/*
 * Groups a control net with its media type, allowed quantity, already added media ids, and paid,
 * schema and tooltip settings.
 */
package app.fenvelia

import app.model3.AlriRenDomain
import app.filter.MediaType

internal data class DaldaZaMenuInput(
    val alriRen: AlriRenDomain,
    val mediaType: MediaType,
    val quantityAllowed: Int,
    val addedMediaIds: ArrayList<String>,
    val isPaid: Boolean,
    val isFromSchema: Boolean,
    val isDisabledBySchema: Boolean,
    val tooltip: String?,
)
