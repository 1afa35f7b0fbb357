package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to the same Absent value, so callers name only the fields they filter on.
 * As a data class, two filters are equal only when all 26 fields match, including the shared
 * default.
 */
data class Api_keys_bool_exp(
    public val _and: Optional<Any?> = Absent,
    public val _not: Optional<Any?> = Absent,
    public val _or: Optional<Any?> = Absent,
    public val createdAt: Optional<Any?> = Absent,
    public val custom_models: Optional<Any?> = Absent,
    public val custom_models_aggregate: Optional<Any?> = Absent,
    public val deletedAt: Optional<Any?> = Absent,
    public val generated_image_variation_generics: Optional<Any?> = Absent,
    public val generated_image_variation_generics_aggregate: Optional<Any?> = Absent,
    public val generations: Optional<Any?> = Absent,
    public val generations_aggregate: Optional<Any?> = Absent,
    public val gpt_prompts: Optional<Any?> = Absent,
    public val gpt_prompts_aggregate: Optional<Any?> = Absent,
    public val id: Optional<Any?> = Absent,
    public val isDeleted: Optional<Any?> = Absent,
    public val key: Optional<Any?> = Absent,
    public val lastUsed: Optional<Any?> = Absent,
    public val model_asset_texture_generations: Optional<Any?> = Absent,
    public val model_asset_texture_generations_aggregate: Optional<Any?> = Absent,
    public val name: Optional<Any?> = Absent,
    public val serviceType: Optional<Any?> = Absent,
    public val type: Optional<Any?> = Absent,
    public val user: Optional<Any?> = Absent,
    public val userId: Optional<Any?> = Absent,
    public val webhookCallbackApiKey: Optional<Any?> = Absent,
    public val webhookCallbackUrl: Optional<Any?> = Absent,
)
