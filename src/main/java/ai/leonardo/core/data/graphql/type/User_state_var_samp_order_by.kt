package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Sample variance ordering; stateSchemaVersion falls back to c0_2.b when not given.
 */
data class User_state_var_samp_order_by(val stateSchemaVersion: e0_2<*> = c0_2.b)
