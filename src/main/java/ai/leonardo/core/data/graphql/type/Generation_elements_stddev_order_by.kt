package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Unlike the min and max variants, there is no generationId field. Every field defaults to Absent.
 */
data class Generation_elements_stddev_order_by(
  val id: Optional<*> = Absent,
  val loraId: Optional<*> = Absent,
  val orderApplied: Optional<*> = Absent,
  val userLoraId: Optional<*> = Absent,
  val weightApplied: Optional<*> = Absent
)
