/*
 * A serializable pair of input and output item lists, with OutputItem aliased as Output.
 */
package app.blueprint3

import ai.leonardo.blueprints.InputItem
import ai.leonardo.blueprints.OutputItem as Output
import kotlinx.serialization.Serializable

@Serializable
data class UIMetadata(
    val inputs: List<InputItem>,
    val outputs: List<Output>,
)
