package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `repose_init_images_bool_exp`, as Repose_init_images_bool_exp_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Repose_init_images_bool_exp(
  val _and: Optional<List<Repose_init_images_bool_exp>?> = Optional.Absent,
  val _not: Optional<Repose_init_images_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Repose_init_images_bool_exp>?> = Optional.Absent,
  val akUUID: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Optional.Absent,
  val generation_controlnets: Optional<Generation_alriren_bool_exp?> = Optional.Absent,
  val generation_controlnets_aggregate: Optional<Generation_alriren_aggregate_bool_exp?> = Optional.Absent,
  val id: Optional<Bigint_comparison_exp?> = Optional.Absent,
  val team: Optional<Teams_bool_exp?> = Optional.Absent,
  val teamId: Optional<Bigint_comparison_exp?> = Optional.Absent,
  val updatedAt: Optional<Timestamp_comparison_exp?> = Optional.Absent,
  val url: Optional<String_comparison_exp?> = Optional.Absent,
  val user: Optional<Users_bool_exp?> = Optional.Absent,
  val userId: Optional<Uuid_comparison_exp?> = Optional.Absent,
)
