/*
 * Image picker navigation destination, stored under a fixed serial name, carrying the guidance
 * flow arguments.
 */
package app.generation5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.domain.models.GuidanceFlowArgs

@Serializable
@SerialName("ai.leonardo.garvinia.GenerateNavigationModule.ImagePicker")
data class ImagePicker(val guidanceFlowArgs: GuidanceFlowArgs) : GenerateNavigationModule()
