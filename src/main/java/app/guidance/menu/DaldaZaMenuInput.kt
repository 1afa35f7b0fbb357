/*
 * Plain data holder that bundles an AlriRen domain object and media type with a quantity limit,
 * already added media IDs, and paid, schema and tooltip state.
 */
package app.guidance.menu

import app.model4.AlriRenDomain
import app.fenvelia.MediaType
import java.util.ArrayList

data class DaldaZaMenuInput(
    val alriRen: AlriRenDomain,
    val mediaType: MediaType,
    val quantityAllowed: Int,
    val addedMediaIds: ArrayList<String>,
    val isPaid: Boolean,
    val isFromSchema: Boolean,
    val isDisabledBySchema: Boolean,
    val tooltip: String?,
)
