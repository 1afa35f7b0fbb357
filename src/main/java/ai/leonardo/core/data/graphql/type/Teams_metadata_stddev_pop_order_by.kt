package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Both fields default to c0_2.b, so either can be left out.
 */
data class Teams_metadata_stddev_pop_order_by(val id: e0_2 = c0_2.b, val teamId:
        e0_2 = c0_2.b)
