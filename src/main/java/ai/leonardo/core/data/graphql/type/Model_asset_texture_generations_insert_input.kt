package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to the same c0_2.b, so callers name only the fields they set. Values are
 * typed Any?, so nothing here checks a field's type.
 */
data class Model_asset_texture_generations_insert_input (
    val api: e0_2<Any?> = c0_2.b,
    val apiDollarCost: e0_2<Any?> = c0_2.b,
    val apiKeyId: e0_2<Any?> = c0_2.b,
    val api_key: e0_2<Any?> = c0_2.b,
    val coreModel: e0_2<Any?> = c0_2.b,
    val createdAt: e0_2<Any?> = c0_2.b,
    val custom_model: e0_2<Any?> = c0_2.b,
    val id: e0_2<Any?> = c0_2.b,
    val modelAssetId: e0_2<Any?> = c0_2.b,
    val modelId: e0_2<Any?> = c0_2.b,
    val model_asset: e0_2<Any?> = c0_2.b,
    val model_asset_texture_images: e0_2<Any?> = c0_2.b,
    val negativePrompt: e0_2<Any?> = c0_2.b,
    val prompt: e0_2<Any?> = c0_2.b,
    val sdVersion: e0_2<Any?> = c0_2.b,
    val seed: e0_2<Any?> = c0_2.b,
    val status: e0_2<Any?> = c0_2.b,
    val team: e0_2<Any?> = c0_2.b,
    val teamId: e0_2<Any?> = c0_2.b,
    val tokenCost: e0_2<Any?> = c0_2.b,
    val updatedAt: e0_2<Any?> = c0_2.b,
    val user: e0_2<Any?> = c0_2.b,
    val userId: e0_2<Any?> = c0_2.b
)
