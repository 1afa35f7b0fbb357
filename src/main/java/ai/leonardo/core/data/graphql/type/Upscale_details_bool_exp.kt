package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so a caller passes only the conditions it filters on and the
 * rest keep that default.
 */
data class Upscale_details_bool_exp(
  val _and: Optional = Absent,
  val _not: Optional = Absent,
  val _or: Optional = Absent,
  val alchemyRefinerCreative: Optional = Absent,
  val alchemyRefinerStrength: Optional = Absent,
  val creativityStrength: Optional = Absent,
  val generated_image_variation_generic: Optional = Absent,
  val height: Optional = Absent,
  val id: Optional = Absent,
  val isOneClick: Optional = Absent,
  val mode: Optional = Absent,
  val modelId: Optional = Absent,
  val oneClicktype: Optional = Absent,
  val optional_metadata: Optional = Absent,
  val upscaleMultiplier: Optional = Absent,
  val variationId: Optional = Absent,
  val width: Optional = Absent
)
