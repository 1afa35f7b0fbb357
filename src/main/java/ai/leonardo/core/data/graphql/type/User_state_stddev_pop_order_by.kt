package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Population variant of the ordering above; stateSchemaVersion defaults to Absent.
 */
data class User_state_stddev_pop_order_by(val stateSchemaVersion: Optional<*> = Absent)
