/*
 * Names an element by akUUID with a required weight; focus may be omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

data class ElementInput(
  val akUUID: String,
  val focus: Optional<LoraFocusType?> = Optional.Absent,
  val weight: Double,
)
