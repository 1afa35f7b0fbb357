/*
 * Serializable ModelState holding an ImageInput and an optional message, null by default.
 */
package app.imagegen.state

import app.imagegen.schema.ImageInput
import kotlinx.serialization.Serializable

@Serializable
data class AlriRen(
    val alriRenType: ImageInput,
    val message: String? = null,
) : ModelState()
