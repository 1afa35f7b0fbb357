package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to the same c0_2 value, so callers name only the fields they filter on.
 * As a data class, two filters are equal only when all 26 fields match, including the shared
 * default.
 */
data class Api_keys_bool_exp(
    public val _and: e0_2<List<Api_keys_bool_exp>?> = c0_2,
    public val _not: e0_2<Api_keys_bool_exp?> = c0_2,
    public val _or: e0_2<List<Api_keys_bool_exp>?> = c0_2,
    public val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
    public val custom_models: e0_2<Custom_models_bool_exp?> = c0_2,
    public val custom_models_aggregate: e0_2<Custom_models_aggregate_bool_exp?> = c0_2,
    public val deletedAt: e0_2<Timestamp_comparison_exp?> = c0_2,
    public val generated_image_variation_generics: e0_2<Generated_image_variation_generic_bool_exp?> = c0_2,
    public val generated_image_variation_generics_aggregate: e0_2<Generated_image_variation_generic_aggregate_bool_exp?> = c0_2,
    public val generations: e0_2<Generations_bool_exp?> = c0_2,
    public val generations_aggregate: e0_2<Generations_aggregate_bool_exp?> = c0_2,
    public val gpt_prompts: e0_2<Gpt_prompts_bool_exp?> = c0_2,
    public val gpt_prompts_aggregate: e0_2<Gpt_prompts_aggregate_bool_exp?> = c0_2,
    public val id: e0_2<Uuid_comparison_exp?> = c0_2,
    public val isDeleted: e0_2<Boolean_comparison_exp?> = c0_2,
    public val key: e0_2<Uuid_comparison_exp?> = c0_2,
    public val lastUsed: e0_2<Timestamp_comparison_exp?> = c0_2,
    public val model_asset_texture_generations: e0_2<Model_asset_texture_generations_bool_exp?> = c0_2,
    public val model_asset_texture_generations_aggregate: e0_2<Model_asset_texture_generations_aggregate_bool_exp?> = c0_2,
    public val name: e0_2<String_comparison_exp?> = c0_2,
    public val serviceType: e0_2<API_KEY_SERVICE_TYPE_comparison_exp?> = c0_2,
    public val type: e0_2<API_KEY_TYPES_comparison_exp?> = c0_2,
    public val user: e0_2<Users_bool_exp?> = c0_2,
    public val userId: e0_2<Uuid_comparison_exp?> = c0_2,
    public val webhookCallbackApiKey: e0_2<String_comparison_exp?> = c0_2,
    public val webhookCallbackUrl: e0_2<String_comparison_exp?> = c0_2,
)
