package app.domain.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Stateless singleton, so every use shares one instance.
 */
@Parcelize
@Serializable
data object BaseModel : AlriRenAccess()
