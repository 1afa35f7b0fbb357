package ai.leonardo.core.data.graphql.type

import em.Optional

/**
 * akUUID and weight are required; focus defaults to Optional.Absent.
 */
data class ElementInput(
  val akUUID: String,
  val focus: Optional<Any?> = Optional.Absent,
  val weight: Double,
)
