package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Sample variant of the ordering above; stateSchemaVersion defaults to c0_2.b.
 */
data class User_state_stddev_samp_order_by(val stateSchemaVersion: e0_2<*> = c0_2.b)
