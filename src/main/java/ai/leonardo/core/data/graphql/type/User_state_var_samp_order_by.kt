package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Sample variance ordering; stateSchemaVersion falls back to c0_2 when not given.
 */
data class User_state_var_samp_order_by(val stateSchemaVersion: e0_2<Order_by?> = c0_2)
