package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Sum ordering on stateSchemaVersion; omitting the argument leaves it at Absent.
 */
data class User_state_sum_order_by(val stateSchemaVersion: Optional<*> = Absent)
