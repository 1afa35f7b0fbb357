package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so a caller passes only the conditions it filters on and the
 * rest keep that default.
 */
data class Upscale_details_bool_exp(
  val _and: e0_2 = c0_2.b,
  val _not: e0_2 = c0_2.b,
  val _or: e0_2 = c0_2.b,
  val alchemyRefinerCreative: e0_2 = c0_2.b,
  val alchemyRefinerStrength: e0_2 = c0_2.b,
  val creativityStrength: e0_2 = c0_2.b,
  val generated_image_variation_generic: e0_2 = c0_2.b,
  val height: e0_2 = c0_2.b,
  val id: e0_2 = c0_2.b,
  val isOneClick: e0_2 = c0_2.b,
  val mode: e0_2 = c0_2.b,
  val modelId: e0_2 = c0_2.b,
  val oneClicktype: e0_2 = c0_2.b,
  val optional_metadata: e0_2 = c0_2.b,
  val upscaleMultiplier: e0_2 = c0_2.b,
  val variationId: e0_2 = c0_2.b,
  val width: e0_2 = c0_2.b
)
