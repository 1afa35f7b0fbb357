package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * constraint has no default and must always be given; the other two default to c0_2.b.
 */
data class Teams_metadata_on_conflict(val constraint: Teams_metadata_constraint, val update_columns:
        e0_2 = c0_2.b, val where:
        e0_2 = c0_2.b)
