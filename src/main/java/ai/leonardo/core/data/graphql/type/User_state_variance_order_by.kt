package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Variance ordering on stateSchemaVersion; omitting it leaves c0_2 in place.
 */
data class User_state_variance_order_by(val stateSchemaVersion: e0_2<Order_by?> = c0_2)
