/*
 * A model incompatibility serialized as AlriRen that names the AlriRenType; input may omit
 * message, which then stays null.
 */
package app.editor

import app.alriren.AlriRenType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = AlriRenSerializer::class)
@SerialName("AlriRen")
data class AlriRen(
    val alriRenType: AlriRenType,
    val message: String? = null
) : ModelKind()
