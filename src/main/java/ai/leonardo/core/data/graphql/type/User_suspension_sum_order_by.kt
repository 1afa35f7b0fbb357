package ai.leonardo.core.data.graphql.type

import g7.Absent
import g7.Optional

/**
 * Only id is offered for sum ordering; it defaults to Absent.
 */
data class User_suspension_sum_order_by(
  val id: Optional<Any> = Absent
)
