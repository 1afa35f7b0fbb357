package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All three fields default to Absent, so each is set independently.
 */
data class Reports_aggregate_order_by(
  val count: Optional<*> = Absent,
  val max: Optional<*> = Absent,
  val min: Optional<*> = Absent,
)
