package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Ordering input on stateSchemaVersion; omitting the argument leaves it at c0_2.b.
 */
data class User_state_stddev_order_by(val stateSchemaVersion: e0_2<*> = c0_2.b)
