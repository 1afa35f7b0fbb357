package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to the same c0_2, so callers name only the fields they set. Values are
 * typed Any?, so nothing here checks a field's type.
 */
data class Model_asset_texture_generations_insert_input (
    val api: e0_2<Boolean?> = c0_2,
    val apiDollarCost: e0_2<Double?> = c0_2,
    val apiKeyId: e0_2<String?> = c0_2,
    val api_key: e0_2<Api_keys_obj_rel_insert_input?> = c0_2,
    val coreModel: e0_2<String?> = c0_2,
    val createdAt: e0_2<String?> = c0_2,
    val custom_model: e0_2<Custom_models_obj_rel_insert_input?> = c0_2,
    val id: e0_2<String?> = c0_2,
    val modelAssetId: e0_2<String?> = c0_2,
    val modelId: e0_2<String?> = c0_2,
    val model_asset: e0_2<Model_assets_obj_rel_insert_input?> = c0_2,
    val model_asset_texture_images: e0_2<Model_asset_texture_images_arr_rel_insert_input?> = c0_2,
    val negativePrompt: e0_2<String?> = c0_2,
    val prompt: e0_2<String?> = c0_2,
    val sdVersion: e0_2<String?> = c0_2,
    val seed: e0_2<Double?> = c0_2,
    val status: e0_2<String?> = c0_2,
    val team: e0_2<Teams_obj_rel_insert_input?> = c0_2,
    val teamId: e0_2<Double?> = c0_2,
    val tokenCost: e0_2<Int?> = c0_2,
    val updatedAt: e0_2<String?> = c0_2,
    val user: e0_2<Users_obj_rel_insert_input?> = c0_2,
    val userId: e0_2<String?> = c0_2
)
