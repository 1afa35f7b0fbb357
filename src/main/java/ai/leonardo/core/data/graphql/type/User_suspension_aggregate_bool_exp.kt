package ai.leonardo.core.data.graphql.type

import g7.Absent
import g7.Optional

/**
 * count is the only field and defaults to Absent, so a bare instance supplies no value.
 */
data class User_suspension_aggregate_bool_exp (
    val count: Optional<*> = Absent,
)
