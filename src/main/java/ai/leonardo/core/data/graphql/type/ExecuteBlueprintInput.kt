package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * nodeInputs and public must be given; collectionIds defaults to Absent.
 */
data class ExecuteBlueprintInput(
  val collectionIds: Optional<List<Any?>?> = Absent,
  val nodeInputs: List<BlueprintNodeInput>,
  val `public`: Boolean,
)
