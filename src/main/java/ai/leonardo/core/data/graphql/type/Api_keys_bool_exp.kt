package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to the same c0_2.b value, so callers name only the fields they filter on.
 * As a data class, two filters are equal only when all 26 fields match, including the shared
 * default.
 */
data class Api_keys_bool_exp(
    public val _and: e0_2<Any?> = c0_2.b,
    public val _not: e0_2<Any?> = c0_2.b,
    public val _or: e0_2<Any?> = c0_2.b,
    public val createdAt: e0_2<Any?> = c0_2.b,
    public val custom_models: e0_2<Any?> = c0_2.b,
    public val custom_models_aggregate: e0_2<Any?> = c0_2.b,
    public val deletedAt: e0_2<Any?> = c0_2.b,
    public val generated_image_variation_generics: e0_2<Any?> = c0_2.b,
    public val generated_image_variation_generics_aggregate: e0_2<Any?> = c0_2.b,
    public val generations: e0_2<Any?> = c0_2.b,
    public val generations_aggregate: e0_2<Any?> = c0_2.b,
    public val gpt_prompts: e0_2<Any?> = c0_2.b,
    public val gpt_prompts_aggregate: e0_2<Any?> = c0_2.b,
    public val id: e0_2<Any?> = c0_2.b,
    public val isDeleted: e0_2<Any?> = c0_2.b,
    public val key: e0_2<Any?> = c0_2.b,
    public val lastUsed: e0_2<Any?> = c0_2.b,
    public val model_asset_texture_generations: e0_2<Any?> = c0_2.b,
    public val model_asset_texture_generations_aggregate: e0_2<Any?> = c0_2.b,
    public val name: e0_2<Any?> = c0_2.b,
    public val serviceType: e0_2<Any?> = c0_2.b,
    public val type: e0_2<Any?> = c0_2.b,
    public val user: e0_2<Any?> = c0_2.b,
    public val userId: e0_2<Any?> = c0_2.b,
    public val webhookCallbackApiKey: e0_2<Any?> = c0_2.b,
    public val webhookCallbackUrl: e0_2<Any?> = c0_2.b,
)
