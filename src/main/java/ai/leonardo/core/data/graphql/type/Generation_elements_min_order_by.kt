package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers need to pass only the fields they set.
 */
data class Generation_elements_min_order_by(
  val generationId: Optional<*> = Absent,
  val id: Optional<*> = Absent,
  val loraId: Optional<*> = Absent,
  val orderApplied: Optional<*> = Absent,
  val userLoraId: Optional<*> = Absent,
  val weightApplied: Optional<*> = Absent
)
