package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Filter for blueprint executions
 */
data class BlueprintExecutionFilterInput (
  val akUUID: e0_2<UUIDFilterInput?> = c0_2,
  val blueprintAkUUID: e0_2<UUIDFilterInput?> = c0_2,
  val blueprintVersionAkUUID: e0_2<UUIDFilterInput?> = c0_2,
  val origin: e0_2<String> = c0_2,
  val `public`: e0_2<Boolean?> = c0_2,
  val userAkUUID: e0_2<String?> = c0_2
)
