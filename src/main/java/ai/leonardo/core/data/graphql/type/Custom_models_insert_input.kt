package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to the same c0_2 value, so a caller passes only the fields it needs, by
 * name. Because this is a data class, equality, hashCode and copy() cover all fifty fields. Fields
 * typed Any? accept a value of any type, so nothing here checks them. Relation fields such as team
 * or user take nested insert-input objects, while teamId and userId take a plain value.
 */
data class Custom_models_insert_input(
    val api: e0_2<Boolean?> = c0_2,
    val apiDollarCost: e0_2<Double?> = c0_2,
    val apiKeyId: e0_2<String?> = c0_2,
    val apiVersions: e0_2<List<String>?> = c0_2,
    val api_key: e0_2<Api_keys_obj_rel_insert_input?> = c0_2,
    val batchSize: e0_2<Int?> = c0_2,
    val classPrompt: e0_2<String?> = c0_2,
    val coreModel: e0_2<String?> = c0_2,
    val createdAt: e0_2<String?> = c0_2,
    val dataset: e0_2<Datasets_obj_rel_insert_input?> = c0_2,
    val description: e0_2<String?> = c0_2,
    val enhancedModeration: e0_2<Boolean?> = c0_2,
    val favouriteCount: e0_2<Int?> = c0_2,
    val featured: e0_2<Boolean?> = c0_2,
    val featuredImageId: e0_2<String?> = c0_2,
    val featuredPosition: e0_2<Int?> = c0_2,
    val flagged: e0_2<Boolean?> = c0_2,
    val generated_image: e0_2<Generated_images_obj_rel_insert_input?> = c0_2,
    val generations: e0_2<Generations_arr_rel_insert_input?> = c0_2,
    val id: e0_2<String?> = c0_2,
    val imageCount: e0_2<Int?> = c0_2,
    val initDatasetId: e0_2<String?> = c0_2,
    val instancePrompt: e0_2<String?> = c0_2,
    val learningRate: e0_2<Double?> = c0_2,
    val leonardoInstancePrompt: e0_2<String?> = c0_2,
    val modelHeight: e0_2<Int?> = c0_2,
    val modelLRN: e0_2<String?> = c0_2,
    val modelWidth: e0_2<Int?> = c0_2,
    val model_asset_texture_generations: e0_2<Model_asset_texture_generations_arr_rel_insert_input?> = c0_2,
    val motion: e0_2<Boolean?> = c0_2,
    val motion_model_enum: e0_2<String?> = c0_2,
    val name: e0_2<String?> = c0_2,
    val nsfw: e0_2<Boolean?> = c0_2,
    val official: e0_2<Boolean?> = c0_2,
    val `public`: e0_2<Boolean?> = c0_2,
    val reports: e0_2<Reports_arr_rel_insert_input?> = c0_2,
    val sdVersion: e0_2<String?> = c0_2,
    val status: e0_2<String?> = c0_2,
    val team: e0_2<Teams_obj_rel_insert_input?> = c0_2,
    val teamId: e0_2<Double?> = c0_2,
    val tokenCost: e0_2<Int?> = c0_2,
    val trainingEpoch: e0_2<Int?> = c0_2,
    val trainingSteps: e0_2<Int?> = c0_2,
    val trainingStrength: e0_2<Any?> = c0_2,
    val training_images: e0_2<Training_images_arr_rel_insert_input?> = c0_2,
    val type: e0_2<Any?> = c0_2,
    val updatedAt: e0_2<String?> = c0_2,
    val user: e0_2<Users_obj_rel_insert_input?> = c0_2,
    val userId: e0_2<String?> = c0_2,
    val user_favourite_custom_models: e0_2<User_favourite_custom_models_arr_rel_insert_input?> = c0_2
)
