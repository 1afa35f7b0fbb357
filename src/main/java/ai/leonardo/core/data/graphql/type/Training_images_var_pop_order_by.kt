package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

/**
 * userLoraId stays Absent unless given, so no ordering is set by default.
 */
data class Training_images_var_pop_order_by(
  val userLoraId: Optional<Any?> = Absent
)
