package app.domain.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Access variant that carries a AlriRen type and an optional message.
 */
@Parcelize
@SerialName("ai.leonardo.generate.domain.models.Incompatibility.AlriRen")
@Serializable
data class AlriRen(val alriRenType: AlriRenType, val message: String? = null) : AlriRenAccess()
