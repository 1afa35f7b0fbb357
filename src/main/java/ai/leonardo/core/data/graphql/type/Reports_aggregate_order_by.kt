/*
 * Describes how to order reports by aggregate values: row count, maximum or minimum fields.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Each field defaults to Absent, so it stays unset unless a value is given.
 */
data class Reports_aggregate_order_by(
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Reports_max_order_by?> = Absent,
  val min: Optional<Reports_min_order_by?> = Absent,
)
