package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers pass only the columns they need by name, and a
 * no-argument instance is valid.
 */
data class Api_keys_order_by(
  val createdAt: Optional<*> = Absent,
  val custom_models_aggregate: Optional<*> = Absent,
  val deletedAt: Optional<*> = Absent,
  val generated_image_variation_generics_aggregate: Optional<*> = Absent,
  val generations_aggregate: Optional<*> = Absent,
  val gpt_prompts_aggregate: Optional<*> = Absent,
  val id: Optional<*> = Absent,
  val isDeleted: Optional<*> = Absent,
  val key: Optional<*> = Absent,
  val lastUsed: Optional<*> = Absent,
  val model_asset_texture_generations_aggregate: Optional<*> = Absent,
  val name: Optional<*> = Absent,
  val serviceType: Optional<*> = Absent,
  val type: Optional<*> = Absent,
  val user: Optional<*> = Absent,
  val userId: Optional<*> = Absent,
  val webhookCallbackApiKey: Optional<*> = Absent,
  val webhookCallbackUrl: Optional<*> = Absent,
)
