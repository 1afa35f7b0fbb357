/*
 * Describes a filter on team membership rows for GraphQL queries. Each field is an Optional
 * condition that defaults to Absent, so it is left out of the sent input. _and, _or and _not nest
 * this same type to combine conditions. The other fields either compare one column or apply a
 * users or teams filter to a related record.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Optional.present(null) sends an explicit null for a field, unlike Absent, which leaves the field
 * out.
 */
data class Team_membership_bool_exp(
  val _and: Optional<List<Team_membership_bool_exp>?> = Absent,
  val _not: Optional<Team_membership_bool_exp?> = Absent,
  val _or: Optional<List<Team_membership_bool_exp>?> = Absent,
  val addedBy: Optional<Users_bool_exp?> = Absent,
  val addedByUser: Optional<Uuid_comparison_exp?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val id: Optional<Bigint_comparison_exp?> = Absent,
  val modifiedAt: Optional<Timestamp_comparison_exp?> = Absent,
  val role: Optional<TEAM_ROLE_TYPE_comparison_exp?> = Absent,
  val team: Optional<Teams_bool_exp?> = Absent,
  val teamId: Optional<Bigint_comparison_exp?> = Absent,
  val user: Optional<Users_bool_exp?> = Absent,
  val userEmail: Optional<String_comparison_exp?> = Absent,
  val userId: Optional<Uuid_comparison_exp?> = Absent
)
