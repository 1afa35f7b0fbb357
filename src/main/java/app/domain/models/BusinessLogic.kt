/*
 * Holds a text reason as an AlriRenAccess case, serialized under a fixed name.
 */
package app.domain.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@SerialName("ai.leonardo.generate.domain.models.Incompatibility.BusinessLogic")
@Serializable
data class BusinessLogic(
    val reason: String,
) : AlriRenAccess()
