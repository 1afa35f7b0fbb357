package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers need to pass only the fields they set.
 */
data class Generation_elements_max_order_by(
  val generationId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val loraId: Optional<Order_by?> = Absent,
  val orderApplied: Optional<Order_by?> = Absent,
  val userLoraId: Optional<Order_by?> = Absent,
  val weightApplied: Optional<Order_by?> = Absent
)
