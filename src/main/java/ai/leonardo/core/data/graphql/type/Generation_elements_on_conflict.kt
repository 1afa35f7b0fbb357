package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only constraint has no default. update_columns and where fall back to Absent.
 */
data class Generation_elements_on_conflict(
  val constraint: Generation_elements_constraint,
  val update_columns: Optional<*> = Absent,
  val where: Optional<*> = Absent
)
