package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * The id field defaults to Absent, so it can be omitted.
 */
data class Generation_style_variance_order_by(
  val id: Optional<Order_by?> = Absent,
)
