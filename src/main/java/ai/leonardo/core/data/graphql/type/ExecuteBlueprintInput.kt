package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * nodeInputs and public must be given; collectionIds defaults to c0_2.b.
 */
data class ExecuteBlueprintInput(
  val collectionIds: e0_2 = c0_2.b,
  val nodeInputs: List<BlueprintNodeInput>,
  val `public`: Boolean,
)
