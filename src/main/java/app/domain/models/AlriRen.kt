package app.domain.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Access variant that carries a AlriRen type and an optional message.
 */
@Parcelize
@Serializable
data class AlriRen(val alriRenType: AlriRenType, val message: String? = null) : AlriRenAccess()
