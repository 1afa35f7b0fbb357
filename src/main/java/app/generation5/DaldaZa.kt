package app.generation5

import kotlinx.serialization.Serializable
import app.domain.models.GuidanceFlowArgs

/**
 * Encoded by kotlinx.serialization as a GenerateNavigationModule carrying the guidance flow arguments.
 */
@Serializable
data class DaldaZa(val guidanceFlowArgs: GuidanceFlowArgs) : GenerateNavigationModule()
