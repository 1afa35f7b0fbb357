package app.editor.fieldconfig

import ai.leonardo.graphql.SDVersion
import app.imagegen.schema.ImageInput

/**
 * One entry per guidance input type. findByAlriRenType relies on alriRenType being unique
 * across entries.
 */
data class GuidanceFieldMapping(
    val schemaKey: String,
    val alriRenType: ImageInput,
    val arrayField: NestedParam,
    val akUUID: String,
    val preprocessorId: Int,
    val sdVersion: SDVersion,
    val fallbackDisplayName: String,
    val fallbackDisplayDescription: String,
    val fallbackThumbnailUrl: String,
)
