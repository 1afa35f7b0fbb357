package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to the same Absent value, so a caller passes only the fields it needs, by
 * name. Because this is a data class, equality, hashCode and copy() cover all fifty fields. Fields
 * typed Any? accept a value of any type, so nothing here checks them. Relation fields such as team
 * or user take nested insert-input objects, while teamId and userId take a plain value.
 */
data class Custom_models_insert_input(
    val api: Optional<Boolean?> = Absent,
    val apiDollarCost: Optional<Double?> = Absent,
    val apiKeyId: Optional<String?> = Absent,
    val apiVersions: Optional<List<String>?> = Absent,
    val api_key: Optional<Api_keys_obj_rel_insert_input?> = Absent,
    val batchSize: Optional<Int?> = Absent,
    val classPrompt: Optional<String?> = Absent,
    val coreModel: Optional<String?> = Absent,
    val createdAt: Optional<String?> = Absent,
    val dataset: Optional<Datasets_obj_rel_insert_input?> = Absent,
    val description: Optional<String?> = Absent,
    val enhancedModeration: Optional<Boolean?> = Absent,
    val favouriteCount: Optional<Int?> = Absent,
    val featured: Optional<Boolean?> = Absent,
    val featuredImageId: Optional<String?> = Absent,
    val featuredPosition: Optional<Int?> = Absent,
    val flagged: Optional<Boolean?> = Absent,
    val generated_image: Optional<Generated_images_obj_rel_insert_input?> = Absent,
    val generations: Optional<Generations_arr_rel_insert_input?> = Absent,
    val id: Optional<String?> = Absent,
    val imageCount: Optional<Int?> = Absent,
    val initDatasetId: Optional<String?> = Absent,
    val instancePrompt: Optional<String?> = Absent,
    val learningRate: Optional<Double?> = Absent,
    val leonardoInstancePrompt: Optional<String?> = Absent,
    val modelHeight: Optional<Int?> = Absent,
    val modelLRN: Optional<String?> = Absent,
    val modelWidth: Optional<Int?> = Absent,
    val model_asset_texture_generations: Optional<Model_asset_texture_generations_arr_rel_insert_input?> = Absent,
    val motion: Optional<Boolean?> = Absent,
    val motion_model_enum: Optional<String?> = Absent,
    val name: Optional<String?> = Absent,
    val nsfw: Optional<Boolean?> = Absent,
    val official: Optional<Boolean?> = Absent,
    val `public`: Optional<Boolean?> = Absent,
    val reports: Optional<Reports_arr_rel_insert_input?> = Absent,
    val sdVersion: Optional<String?> = Absent,
    val status: Optional<String?> = Absent,
    val team: Optional<Teams_obj_rel_insert_input?> = Absent,
    val teamId: Optional<Double?> = Absent,
    val tokenCost: Optional<Int?> = Absent,
    val trainingEpoch: Optional<Int?> = Absent,
    val trainingSteps: Optional<Int?> = Absent,
    val trainingStrength: Optional<Any?> = Absent,
    val training_images: Optional<Training_images_arr_rel_insert_input?> = Absent,
    val type: Optional<Any?> = Absent,
    val updatedAt: Optional<String?> = Absent,
    val user: Optional<Users_obj_rel_insert_input?> = Absent,
    val userId: Optional<String?> = Absent,
    val user_favourite_custom_models: Optional<User_favourite_custom_models_arr_rel_insert_input?> = Absent
)
