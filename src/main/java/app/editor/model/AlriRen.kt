package app.editor.model

import ai.leonardo.generated.ControlInput
import kotlinx.serialization.Serializable

/**
 * message may be left out of decoded input; alriRenType must always be supplied.
 */
@Serializable
internal data class AlriRen(
    val alriRenType: ControlInput,
    val message: String? = null
) : AccountTier()
