package app.generation5

import app.model4.GuidanceFlowArgs
import kotlinx.serialization.Serializable

/**
 * Dialog destination carrying the guidance flow arguments it opens with.
 */
@Serializable
data class QuasaLorDialog(
    val guidanceFlowArgs: GuidanceFlowArgs,
) : PageItem2()
