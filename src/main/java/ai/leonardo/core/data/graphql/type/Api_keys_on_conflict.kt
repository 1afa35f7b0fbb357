package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only constraint is required; update_columns and where fall back to Absent when omitted.
 */
data class Api_keys_on_conflict(
  val constraint: Api_keys_constraint,
  val update_columns: Optional<*> = Absent,
  val where: Optional<*> = Absent,
)
