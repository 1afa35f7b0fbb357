package ai.leonardo.core.data.graphql.type

import xn.c0_2
import xn.e0_2

/**
 * Filter for blueprint executions
 */
data class BlueprintExecutionFilterInput (
  val akUUID: e0_2<String> = c0_2.b,
  val blueprintAkUUID: e0_2<String> = c0_2.b,
  val blueprintVersionAkUUID: e0_2<String> = c0_2.b,
  val origin: e0_2<String> = c0_2.b,
  val `public`: e0_2<String> = c0_2.b,
  val userAkUUID: e0_2<String> = c0_2.b
)
