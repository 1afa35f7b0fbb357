/*
 * Parcelable, serializable singleton AlriRenAccess whose serialized name is fixed by SerialName
 * rather than its Kotlin path.
 */
package app.domain.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@SerialName("ai.leonardo.generate.domain.models.Incompatibility.BaseModel")
@Serializable
data object BaseModel : AlriRenAccess()
