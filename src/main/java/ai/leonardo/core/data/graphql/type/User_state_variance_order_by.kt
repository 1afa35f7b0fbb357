package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Variance ordering on stateSchemaVersion; omitting it leaves Absent in place.
 */
data class User_state_variance_order_by(val stateSchemaVersion: Optional<*> = Absent)
