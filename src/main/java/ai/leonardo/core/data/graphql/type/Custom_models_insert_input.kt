package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to the same c0_2.b value, so a caller passes only the fields it needs, by
 * name. Because this is a data class, equality, hashCode and copy() cover all fifty fields. Fields
 * typed Any? accept a value of any type, so nothing here checks them. Relation fields such as team
 * or user take nested insert-input objects, while teamId and userId take a plain value.
 */
data class Custom_models_insert_input(
    val api: e0_2<Boolean?> = c0_2.b,
    val apiDollarCost: e0_2<Float?> = c0_2.b,
    val apiKeyId: e0_2<Int?> = c0_2.b,
    val apiVersions: e0_2<Any?> = c0_2.b,
    val api_key: e0_2<model_api_keys_obj_rel_insert_input?> = c0_2.b,
    val batchSize: e0_2<Int?> = c0_2.b,
    val classPrompt: e0_2<String?> = c0_2.b,
    val coreModel: e0_2<Boolean?> = c0_2.b,
    val createdAt: e0_2<Any?> = c0_2.b,
    val dataset: e0_2<datasets_arr_rel_insert_input?> = c0_2.b,
    val description: e0_2<String?> = c0_2.b,
    val enhancedModeration: e0_2<Boolean?> = c0_2.b,
    val favouriteCount: e0_2<Int?> = c0_2.b,
    val featured: e0_2<Boolean?> = c0_2.b,
    val featuredImageId: e0_2<String?> = c0_2.b,
    val featuredPosition: e0_2<Int?> = c0_2.b,
    val flagged: e0_2<Any?> = c0_2.b,
    val generated_image: e0_2<generated_images_obj_rel_insert_input?> = c0_2.b,
    val generations: e0_2<generations_arr_rel_insert_input?> = c0_2.b,
    val id: e0_2<Any?> = c0_2.b,
    val imageCount: e0_2<Float?> = c0_2.b,
    val initDatasetId: e0_2<String?> = c0_2.b,
    val instancePrompt: e0_2<String?> = c0_2.b,
    val learningRate: e0_2<Float?> = c0_2.b,
    val leonardoInstancePrompt: e0_2<String?> = c0_2.b,
    val modelHeight: e0_2<Int?> = c0_2.b,
    val modelLRN: e0_2<String?> = c0_2.b,
    val modelWidth: e0_2<Int?> = c0_2.b,
    val model_asset_texture_generations: e0_2<model_asset_texture_generations_arr_rel_insert_input?> = c0_2.b,
    val motion: e0_2<Boolean?> = c0_2.b,
    val motion_model_enum: e0_2<motion_model_enum_obj_rel_insert_input?> = c0_2.b,
    val name: e0_2<String?> = c0_2.b,
    val nsfw: e0_2<Boolean?> = c0_2.b,
    val official: e0_2<Boolean?> = c0_2.b,
    val `public`: e0_2<Boolean?> = c0_2.b,
    val reports: e0_2<Any?> = c0_2.b,
    val sdVersion: e0_2<String?> = c0_2.b,
    val status: e0_2<String?> = c0_2.b,
    val team: e0_2<teams_obj_rel_insert_input?> = c0_2.b,
    val teamId: e0_2<Any?> = c0_2.b,
    val tokenCost: e0_2<Float?> = c0_2.b,
    val trainingEpoch: e0_2<Int?> = c0_2.b,
    val trainingSteps: e0_2<Int?> = c0_2.b,
    val trainingStrength: e0_2<Float?> = c0_2.b,
    val training_images: e0_2<training_images_arr_rel_insert_input?> = c0_2.b,
    val type: e0_2<String?> = c0_2.b,
    val updatedAt: e0_2<Any?> = c0_2.b,
    val user: e0_2<users_obj_rel_insert_input?> = c0_2.b,
    val userId: e0_2<Any?> = c0_2.b,
    val user_favourite_custom_models: e0_2<user_favourite_custom_models_arr_rel_insert_input?> = c0_2.b
)
