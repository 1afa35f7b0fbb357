package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field, including _and, _or and _not, defaults to the shared Absent value.
 */
data class Team_model_overrides_bool_exp(
  val _and: Optional<List<Team_model_overrides_bool_exp>?> = Absent,
  val _not: Optional<Team_model_overrides_bool_exp?> = Absent,
  val _or: Optional<List<Team_model_overrides_bool_exp>?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val id: Optional<Bigint_comparison_exp?> = Absent,
  val isEnabled: Optional<Boolean_comparison_exp?> = Absent,
  val modelIdentifier: Optional<String_comparison_exp?> = Absent,
  val team: Optional<Teams_bool_exp?> = Absent,
  val teamId: Optional<Bigint_comparison_exp?> = Absent,
  val updatedByUser: Optional<Users_bool_exp?> = Absent,
  val updatedByUserId: Optional<Uuid_comparison_exp?> = Absent
)
