package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Sum ordering on stateSchemaVersion; omitting the argument leaves it at c0_2.
 */
data class User_state_sum_order_by(val stateSchemaVersion: e0_2<Order_by?> = c0_2)
