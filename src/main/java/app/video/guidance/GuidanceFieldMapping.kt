/*
 * Bundles the fixed identifiers that one video guidance control-net type needs for schema and UI
 * use.
 */
package app.video.guidance

import ai.leonardo.graphql.SDVersion
import app.domain.models.AlriRenType as ImageInput
import app.request.ObjectParameter as PresetOptionsContentState

data class GuidanceFieldMapping(
    val schemaKey: String,
    val alriRenType: ImageInput,
    val arrayField: PresetOptionsContentState,
    val akUUID: String,
    val preprocessorId: Int,
    val sdVersion: SDVersion,
    val fallbackThumbnailUrl: String
)
