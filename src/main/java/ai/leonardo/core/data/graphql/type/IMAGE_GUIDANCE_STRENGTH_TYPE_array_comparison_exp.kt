package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `IMAGE_GUIDANCE_STRENGTH_TYPE_array_comparison_exp`, as IMAGE_GUIDANCE_STRENGTH_TYPE_array_comparison_exp_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class IMAGE_GUIDANCE_STRENGTH_TYPE_array_comparison_exp(
  val _contained_in: Optional<List<String>?> = Optional.Absent,
  val _contains: Optional<List<String>?> = Optional.Absent,
  val _eq: Optional<List<String>?> = Optional.Absent,
  val _gt: Optional<List<String>?> = Optional.Absent,
  val _gte: Optional<List<String>?> = Optional.Absent,
  val _in: Optional<List<List<String>>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _lt: Optional<List<String>?> = Optional.Absent,
  val _lte: Optional<List<String>?> = Optional.Absent,
  val _neq: Optional<List<String>?> = Optional.Absent,
  val _nin: Optional<List<List<String>>?> = Optional.Absent,
)
