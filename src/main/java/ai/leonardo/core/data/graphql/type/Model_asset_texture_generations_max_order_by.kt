package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every column defaults to Absent, so callers set only the columns they order by and unset ones
 * stay distinct from explicit values.
 */
data class Model_asset_texture_generations_max_order_by(
    val apiDollarCost: Optional<*> = Absent,
    val apiKeyId: Optional<*> = Absent,
    val coreModel: Optional<*> = Absent,
    val createdAt: Optional<*> = Absent,
    val id: Optional<*> = Absent,
    val modelAssetId: Optional<*> = Absent,
    val modelId: Optional<*> = Absent,
    val negativePrompt: Optional<*> = Absent,
    val prompt: Optional<*> = Absent,
    val sdVersion: Optional<*> = Absent,
    val seed: Optional<*> = Absent,
    val status: Optional<*> = Absent,
    val teamId: Optional<*> = Absent,
    val tokenCost: Optional<*> = Absent,
    val updatedAt: Optional<*> = Absent,
    val userId: Optional<*> = Absent
)
