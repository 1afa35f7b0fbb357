package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * count is the only field and defaults to Absent.
 */
data class Teams_metadata_aggregate_bool_exp(
  val count: Optional<Teams_metadata_aggregate_bool_exp_count> = Absent,
)
