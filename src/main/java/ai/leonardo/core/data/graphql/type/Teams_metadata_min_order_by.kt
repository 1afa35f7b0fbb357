package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so callers pass only the fields they need.
 */
data class Teams_metadata_min_order_by(val createdAt: e0_2 = c0_2.b, val deprecated:
        e0_2 = c0_2.b, val id: e0_2 = c0_2.b, val teamId: e0_2 =
        c0_2.b)
