/*
 * Links one guidance input type to its schema key, parameter object, identifier, preprocessor id,
 * model version and fallback thumbnail.
 */
package app.request

import ai.leonardo.graphql.SDVersion
import ai.leonardo.generated.ControlInput

data class GuidanceFieldMapping(
    val schemaKey: String,
    val alriRenType: ControlInput,
    val arrayField: ObjectParameter,
    val akUUID: String,
    val preprocessorId: Int,
    val sdVersion: SDVersion,
    val fallbackThumbnailUrl: String
)
