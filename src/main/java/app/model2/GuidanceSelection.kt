/*
 * One reference choice offered by the video model's schema: GuidanceFieldResolver.buildReferenceImages
 * makes one for each visible option of the elements field.
 */
package app.model2

import ai.leonardo.graphql.SDVersion
import ai.leonardo.graphql.StrengthType

/**
 * A selectable reference: its identifier [akUUID], the model version it belongs to, the texts and
 * thumbnail to show, its strength kind (none for schema options) and its weight, step and default,
 * and the models it may be used with (empty: no restriction given).
 */
data class GuidanceSelection(
    val akUUID: String,
    val sdVersion: SDVersion,
    val displayName: String,
    val description: String?,
    val thumbnailUrl: String?,
    val strengthType: StrengthType?,
    val weight: Double,
    val stepSize: Double,
    val defaultValue: Double,
    val allowedModelsForGuidance: List<String>
)
