package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field, including _and, _or and _not, defaults to the shared c0_2 value.
 */
data class Team_model_overrides_bool_exp(
  val _and: e0_2<List<Team_model_overrides_bool_exp>?> = c0_2,
  val _not: e0_2<Team_model_overrides_bool_exp?> = c0_2,
  val _or: e0_2<List<Team_model_overrides_bool_exp>?> = c0_2,
  val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
  val id: e0_2<Bigint_comparison_exp?> = c0_2,
  val isEnabled: e0_2<Boolean_comparison_exp?> = c0_2,
  val modelIdentifier: e0_2<String_comparison_exp?> = c0_2,
  val team: e0_2<Teams_bool_exp?> = c0_2,
  val teamId: e0_2<Bigint_comparison_exp?> = c0_2,
  val updatedByUser: e0_2<Users_bool_exp?> = c0_2,
  val updatedByUserId: e0_2<Uuid_comparison_exp?> = c0_2
)
