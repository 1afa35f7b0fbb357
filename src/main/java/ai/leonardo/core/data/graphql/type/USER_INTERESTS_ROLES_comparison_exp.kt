/*
 * Holds a GraphQL filter input for a USER_INTERESTS_ROLES value, with String operands for each
 * comparison operator.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Each field defaults to Absent, so a default instance sets no operator, whereas
 * Optional.Present(null) is a separate, explicit value.
 */
data class USER_INTERESTS_ROLES_comparison_exp constructor(
  val _eq: Optional<String?> = Absent,
  val _gt: Optional<String?> = Absent,
  val _gte: Optional<String?> = Absent,
  val _in: Optional<List<String>?> = Absent,
  val _is_null: Optional<Boolean?> = Absent,
  val _lt: Optional<String?> = Absent,
  val _lte: Optional<String?> = Absent,
  val _neq: Optional<String?> = Absent,
  val _nin: Optional<List<String>?> = Absent
)
