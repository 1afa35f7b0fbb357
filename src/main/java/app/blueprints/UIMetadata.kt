/*
 * Serializable container pairing UI input and output entries.
 */
package app.blueprints

import kotlinx.serialization.Serializable

@Serializable
data class UIMetadata(
    val inputs: List<UIInput>,
    val outputs: List<UIOutput>,
)
