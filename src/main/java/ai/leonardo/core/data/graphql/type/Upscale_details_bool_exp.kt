package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so a caller passes only the conditions it filters on and the
 * rest keep that default.
 */
data class Upscale_details_bool_exp(
  val _and: e0_2<List<Upscale_details_bool_exp>?> = c0_2,
  val _not: e0_2<Upscale_details_bool_exp?> = c0_2,
  val _or: e0_2<List<Upscale_details_bool_exp>?> = c0_2,
  val alchemyRefinerCreative: e0_2<Boolean_comparison_exp?> = c0_2,
  val alchemyRefinerStrength: e0_2<Float8_comparison_exp?> = c0_2,
  val creativityStrength: e0_2<Int_comparison_exp?> = c0_2,
  val generated_image_variation_generic: e0_2<Generated_image_variation_generic_bool_exp?> = c0_2,
  val height: e0_2<Int_comparison_exp?> = c0_2,
  val id: e0_2<Uuid_comparison_exp?> = c0_2,
  val isOneClick: e0_2<Boolean_comparison_exp?> = c0_2,
  val mode: e0_2<UPSCALE_MODE_TYPE_comparison_exp?> = c0_2,
  val modelId: e0_2<String_comparison_exp?> = c0_2,
  val oneClicktype: e0_2<VARIATION_ONECLICK_TYPE_comparison_exp?> = c0_2,
  val optional_metadata: e0_2<Jsonb_comparison_exp?> = c0_2,
  val upscaleMultiplier: e0_2<Float8_comparison_exp?> = c0_2,
  val variationId: e0_2<Uuid_comparison_exp?> = c0_2,
  val width: e0_2<Int_comparison_exp?> = c0_2
)
