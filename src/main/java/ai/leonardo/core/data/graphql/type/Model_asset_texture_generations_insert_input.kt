package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to the same Absent, so callers name only the fields they set. Values are
 * typed Any?, so nothing here checks a field's type.
 */
data class Model_asset_texture_generations_insert_input (
    val api: Optional<Boolean?> = Absent,
    val apiDollarCost: Optional<Double?> = Absent,
    val apiKeyId: Optional<String?> = Absent,
    val api_key: Optional<Any?> = Absent,
    val coreModel: Optional<String?> = Absent,
    val createdAt: Optional<String?> = Absent,
    val custom_model: Optional<Any?> = Absent,
    val id: Optional<String?> = Absent,
    val modelAssetId: Optional<String?> = Absent,
    val modelId: Optional<String?> = Absent,
    val model_asset: Optional<Any?> = Absent,
    val model_asset_texture_images: Optional<Any?> = Absent,
    val negativePrompt: Optional<String?> = Absent,
    val prompt: Optional<String?> = Absent,
    val sdVersion: Optional<String?> = Absent,
    val seed: Optional<Double?> = Absent,
    val status: Optional<String?> = Absent,
    val team: Optional<Any?> = Absent,
    val teamId: Optional<Double?> = Absent,
    val tokenCost: Optional<Int?> = Absent,
    val updatedAt: Optional<String?> = Absent,
    val user: Optional<Any?> = Absent,
    val userId: Optional<String?> = Absent
)
