/*
 * A Reason serialized under the name CombinedReferenceDurationExceeded that carries a limit in
 * seconds; input may omit schemaReason, which then stays null.
 */
package app.editor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("CombinedReferenceDurationExceeded")
data class CombinedReferenceDurationExceeded(
    val maxSeconds: Double,
    val schemaReason: String? = null
) : Reason()
