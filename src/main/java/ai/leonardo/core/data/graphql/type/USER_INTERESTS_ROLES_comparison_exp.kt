package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * All nine operators start Absent; as a data class, two filters are equal only when every field
 * matches.
 */
data class USER_INTERESTS_ROLES_comparison_exp constructor(
  val _eq: Optional<USER_INTERESTS_ROLES> = Absent,
  val _gt: Optional<USER_INTERESTS_ROLES> = Absent,
  val _gte: Optional<USER_INTERESTS_ROLES> = Absent,
  val _in: Optional<USER_INTERESTS_ROLES> = Absent,
  val _is_null: Optional<USER_INTERESTS_ROLES> = Absent,
  val _lt: Optional<USER_INTERESTS_ROLES> = Absent,
  val _lte: Optional<USER_INTERESTS_ROLES> = Absent,
  val _neq: Optional<USER_INTERESTS_ROLES> = Absent,
  val _nin: Optional<USER_INTERESTS_ROLES> = Absent
)
