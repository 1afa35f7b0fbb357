/*
 * Identifies one context image by id and type; attributes may be omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

data class ContextImagesInput(
  val attributes: Optional<Any?> = Optional.Absent,
  val id: String,
  val type: InitImageType,
)
