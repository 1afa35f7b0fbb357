package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Variance ordering on stateSchemaVersion; omitting it leaves c0_2.b in place.
 */
data class User_state_variance_order_by(val stateSchemaVersion: e0_2<*> = c0_2.b)
