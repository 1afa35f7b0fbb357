package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Sample variance ordering; stateSchemaVersion falls back to Absent when not given.
 */
data class User_state_var_samp_order_by(val stateSchemaVersion: Optional<*> = Absent)
