package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so callers pass only the columns they need by name, and a
 * no-argument instance is valid.
 */
data class Api_keys_order_by(
  val createdAt: e0_2<*> = c0_2.b,
  val custom_models_aggregate: e0_2<*> = c0_2.b,
  val deletedAt: e0_2<*> = c0_2.b,
  val generated_image_variation_generics_aggregate: e0_2<*> = c0_2.b,
  val generations_aggregate: e0_2<*> = c0_2.b,
  val gpt_prompts_aggregate: e0_2<*> = c0_2.b,
  val id: e0_2<*> = c0_2.b,
  val isDeleted: e0_2<*> = c0_2.b,
  val key: e0_2<*> = c0_2.b,
  val lastUsed: e0_2<*> = c0_2.b,
  val model_asset_texture_generations_aggregate: e0_2<*> = c0_2.b,
  val name: e0_2<*> = c0_2.b,
  val serviceType: e0_2<*> = c0_2.b,
  val type: e0_2<*> = c0_2.b,
  val user: e0_2<*> = c0_2.b,
  val userId: e0_2<*> = c0_2.b,
  val webhookCallbackApiKey: e0_2<*> = c0_2.b,
  val webhookCallbackUrl: e0_2<*> = c0_2.b,
)
