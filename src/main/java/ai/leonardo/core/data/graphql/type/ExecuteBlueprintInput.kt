package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * nodeInputs and public must be given; collectionIds defaults to c0_2.
 */
data class ExecuteBlueprintInput(
  val collectionIds: e0_2<List<Any>?> = c0_2,
  val nodeInputs: List<BlueprintNodeInput>,
  val `public`: Boolean,
)
