package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Sample variant of the ordering above; stateSchemaVersion defaults to c0_2.
 */
data class User_state_stddev_samp_order_by(val stateSchemaVersion: e0_2<Order_by?> = c0_2)
