package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so callers pass only the columns they need by name, and a
 * no-argument instance is valid.
 */
data class Api_keys_order_by(
  val createdAt: e0_2<Order_by?> = c0_2,
  val custom_models_aggregate: e0_2<Custom_models_aggregate_order_by?> = c0_2,
  val deletedAt: e0_2<Order_by?> = c0_2,
  val generated_image_variation_generics_aggregate: e0_2<Generated_image_variation_generic_aggregate_order_by?> = c0_2,
  val generations_aggregate: e0_2<Generations_aggregate_order_by?> = c0_2,
  val gpt_prompts_aggregate: e0_2<Gpt_prompts_aggregate_order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val isDeleted: e0_2<Order_by?> = c0_2,
  val key: e0_2<Order_by?> = c0_2,
  val lastUsed: e0_2<Order_by?> = c0_2,
  val model_asset_texture_generations_aggregate: e0_2<Model_asset_texture_generations_aggregate_order_by?> = c0_2,
  val name: e0_2<Order_by?> = c0_2,
  val serviceType: e0_2<Order_by?> = c0_2,
  val type: e0_2<Order_by?> = c0_2,
  val user: e0_2<Users_order_by?> = c0_2,
  val userId: e0_2<Order_by?> = c0_2,
  val webhookCallbackApiKey: e0_2<Order_by?> = c0_2,
  val webhookCallbackUrl: e0_2<Order_by?> = c0_2,
)
