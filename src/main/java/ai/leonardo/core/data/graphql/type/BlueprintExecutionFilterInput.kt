package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Filter for blueprint executions
 */
data class BlueprintExecutionFilterInput (
  val akUUID: Optional<UUIDFilterInput?> = Absent,
  val blueprintAkUUID: Optional<UUIDFilterInput?> = Absent,
  val blueprintVersionAkUUID: Optional<UUIDFilterInput?> = Absent,
  val origin: Optional<String> = Absent,
  val `public`: Optional<Boolean?> = Absent,
  val userAkUUID: Optional<String?> = Absent
)
