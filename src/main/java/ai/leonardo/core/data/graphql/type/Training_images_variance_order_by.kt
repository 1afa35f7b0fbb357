package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

/**
 * Built without arguments, userLoraId is Absent and no ordering is given.
 */
data class Training_images_variance_order_by(
  val userLoraId: Optional<Any?> = Absent
)
